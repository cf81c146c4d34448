/*
 * Holds one a42 instance, built once at class load from 0 and a SerializerFactory created with 21.
 */
package unnamed;

public abstract class ConfigHolder {

    public static final a42 defaultConfig;

    static {
        SerializerFactory configFactory = new SerializerFactory(21);
        defaultConfig = new a42(0, configFactory);
    }
}
