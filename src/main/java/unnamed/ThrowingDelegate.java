/*
 * A SharedUtils subclass with a settable handler field. clearState does nothing, and item change
 * events cannot be handled.
 */
package unnamed;

public final class ThrowingDelegate extends SharedUtils {
    public SharedUtilsHandler handler;

    // always fails with a NullPointerException
    @Override
    public final void onItemChanged(int i, String str, String str2) {
        throw null;
    }

    @Override
    public final void clearState() {}
}
