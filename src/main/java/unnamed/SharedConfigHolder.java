/*
 * Caches one SizeSaver from a lazy delegate at class initialization.
 */
package unnamed;

public abstract class SharedConfigHolder {
    public static final SizeSaver defaultInstance;

    static {
        defaultInstance = (SizeSaver) SharedDefaults.lazyDefault$delegate.getValue();
    }
}
