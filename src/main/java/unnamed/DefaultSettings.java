/*
 * Holds one shared Config2, built once at class load from 0 and ConfigSource.DEFAULT.
 */
package unnamed;

public abstract class DefaultSettings
{
    public static final Config2 defaultSerializer;
    
    static {
        defaultSerializer = new Config2(0, ConfigSource.DEFAULT);
    }
}
