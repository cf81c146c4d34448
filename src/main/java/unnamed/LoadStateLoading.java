/*
 * Loading state carrying the endOfPaginationReached flag, held in the inherited field a. LOADING
 * is a shared instance with the flag false.
 */
package unnamed;

public final class LoadStateLoading extends ec4 {
    public static final LoadStateLoading LOADING = new LoadStateLoading(false);

    public LoadStateLoading(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to another LoadStateLoading with the same flag, so other ec4 types with that
        // flag are never equal.
        return other instanceof LoadStateLoading && a == ((LoadStateLoading)other).a;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(a);
    }

    @Override
    public final String toString() {
        return "Loading(endOfPaginationReached=" + a + ")";
    }
}
