/*
 * Immutable path element for a relative horizontal move by dx, whose equality and hashing depend
 * only on dx.
 */
package unnamed;

public final class RelativeHorizontalTo extends BitFlagsBase {
    public final float dx;

    public RelativeHorizontalTo(float dx) {
        // Passes 3 to the base class, the same for every instance.
        super(3);
        this.dx = dx;
    }

    @Override public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeHorizontalTo)) {
            return false;
        }
        RelativeHorizontalTo relative = (RelativeHorizontalTo) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, consistent with
        // Float.hashCode.
        return Float.compare(this.dx, relative.dx) == 0;
    }

    @Override public final int hashCode() {
        return Float.hashCode(this.dx);
    }

    @Override public final String toString() {
        return HashUtils.format("RelativeHorizontalTo(dx=", ")", this.dx);
    }
}
