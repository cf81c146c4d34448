/*
 * Value wrapper around a long; equality and hashing use only that value.
 */
package unnamed;

public final class PresentationToken {
    public final long value;

    public PresentationToken(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PresentationToken) {
            return this.value == ((PresentationToken) obj).value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        // For value 5 this prints MapPresentationToken(value=5).
        return "MapPresentationToken(value=" + this.value + ")";
    }
}
