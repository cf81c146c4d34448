/*
 * Immutable wrapper around one long with value-based equality, hashing and string form, so two
 * leases holding the same long compare equal.
 */
package unnamed;

public final class RenderLease {
    public final long value;

    public final boolean equals(Object object) {
        if (object instanceof RenderLease) {
            long otherValue = ((RenderLease)object).value;
            if (this.value == otherValue) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Uses Long.hashCode, so equal values always give equal hashes.
     */
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    public final String toString() {
        return "RenderLease(value=" + this.value + ")";
    }

    public RenderLease(long value) {
        this.value = value;
    }
}
