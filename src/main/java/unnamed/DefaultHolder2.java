/*
 * Exposes one shared DefaultHolderImpl instance, built once during class initialization.
 */
package unnamed;

public abstract class DefaultHolder2 implements HolderContract {
    public static final DefaultHolderImpl DEFAULT;

    static {
        final DefaultHolderImpl holder = new DefaultHolderImpl();
        DEFAULT = holder;
    }
}
