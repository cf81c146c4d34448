/*
 * Wraps one pie slice value and rejects invalid values when the entry is built. Equality and
 * hashing agree on zero.
 */
package unnamed;

public final class PieEntry {
    public final float value;

    public PieEntry(float value) {
        this.value = value;
        // Written as a negated >= test so that NaN is rejected along with negative numbers.
        if (!(value >= 0.0F)) {
            Checks.fail("Pie entry values must be nonnegative.");
            throw null;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PieEntry)) return false;
        PieEntry other = (PieEntry) obj;
        return this.value == other.value;
    }

    public int hashCode() {
        // -0.0 and 0.0 are equal under ==, so both are hashed as 0.0 to keep hashCode consistent
        // with equals.
        return Float.hashCode(value == 0.0F ? 0.0F : value);
    }

    public String toString() {
        return ComposeSurface.wrapFloat("Entry(value=", ")", value);
    }
}
