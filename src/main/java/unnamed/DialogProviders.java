/*
 * Holds one composition-local key, built with 1 and a LocalSupplierHolder(22) default.
 */
package unnamed;

public abstract class DialogProviders {
    public static final LocalKey defaultProvider;

    static {
        LocalSupplierHolder defaultValue = new LocalSupplierHolder(22);
        defaultProvider = new LocalKey(1, defaultValue);
    }
}
