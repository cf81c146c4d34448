/*
 * Static helpers that always throw IllegalArgumentException or IllegalStateException with the
 * given message; the Void-returning pair never return and let callers use them where a value is
 * expected.
 */
package unnamed;

public abstract class ThrowHelpers {
    public static final void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void illegalArgumentError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void illegalStateError(String message) {
        throw new IllegalStateException(message);
    }
}
