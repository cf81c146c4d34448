/*
 * Immutable offset that packs its x and y floats into one long, with x in the upper 32 bits and y
 * in the lower 32. The static getters unpack a packed value without creating an instance.
 * Equality, hashing and text use only packedValue.
 */
package unnamed;

public final class DpOffset {
    public final long packedValue;

    public DpOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    /**
     * Adding 0.0f turns -0.0f into 0.0f. For example, upper bits of 2.0f and lower bits of 3.0f
     * give x 2.0 and y 3.0.
     */
    public static final float getX(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32)) + 0.0f;
    }

    public static final float getY(long packedValue) {
        // The mask keeps only the low 32 bits before they are reinterpreted as a float.
        return Float.intBitsToFloat((int) (packedValue & 4294967295L)) + 0.0f;
    }

    public static String format(long packedValue) {
        // Both halves NaN marks the unspecified offset.
        if (packedValue != 9205357640488583168L) {
            return HashUtils.join("(", Dimens.format(getX(packedValue)), ", ", Dimens.format(getY(packedValue)), ")");
        }
        return "DpOffset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DpOffset) {
            long other = ((DpOffset) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
