/*
 * Singleton marker for the unsupported case, built with ComposeSupport argument 0. Every
 * Unsupported instance is equal to the others, shares a constant hash, and prints as Unsupported.
 */
package unnamed;

public final class Unsupported extends ComposeSupport {
    public static final Unsupported INSTANCE = new Unsupported();

    public Unsupported() {
        super(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Unsupported)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -151192197;
    }

    @Override
    public final String toString() {
        return "Unsupported";
    }
}
