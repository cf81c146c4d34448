package unnamed;

public abstract class ThrowHelpers {
    public static final void throwIllegalArgument(String string) {
        throw new IllegalArgumentException(string);
    }

    /**
     * Declared to return Void so it can be used where an expression is needed; it never returns
     * normally.
     */
    public static final Void illegalArgumentError(String string) {
        throw new IllegalArgumentException(string);
    }

    public static final void throwIllegalState(String string) {
        throw new IllegalStateException(string);
    }

    public static final Void illegalStateError(String string) {
        throw new IllegalStateException(string);
    }
}
