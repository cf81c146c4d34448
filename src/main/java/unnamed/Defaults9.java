/*
 * Creates two shared Config2 constants at class load: one wraps SerializerFactory2(28), the other
 * DefaultValueFactory.DEFAULT.
 */
package unnamed;

public abstract class Defaults9 {
    public static final Config2 VALUE_DEFAULTS;
    public static final Config2 FACTORY_DEFAULTS;

    static {
        SerializerFactory2 factory2 = new SerializerFactory2(28);
        FACTORY_DEFAULTS = new Config2(0, factory2);

        DefaultValueFactory factory = DefaultValueFactory.DEFAULT;
        VALUE_DEFAULTS = new Config2(0, factory);
    }
}
