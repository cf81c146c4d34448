/*
 * Holds one static Config2 built once at class initialization.
 */
package unnamed;

public abstract class DefaultsHolder5 {
    public static final Config2 defaultConfig;

    static {
        ValueSupplier3 valueSupplier3 = new ValueSupplier3(3);
        defaultConfig = new Config2(1, valueSupplier3);
    }
}
