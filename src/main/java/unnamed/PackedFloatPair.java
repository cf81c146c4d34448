/*
 * Stores two floats in one long as raw float bits, x in the high 32 bits and y in the low 32 bits,
 * and offers static per-component arithmetic on that packed form, formatted as a px/sec pair.
 */
package unnamed;

public final class PackedFloatPair {
    public final long packed;

    public PackedFloatPair(long j) {
        this.packed = j;
    }

    // Bit 1 of mask keeps the packed x, bit 2 keeps the packed y
    public static long copy(float f, float f2, int mask, long j) {
        // Example: copy(5f, 6f, 1, j) keeps x from j and uses 6f for y, while mask 3 returns both
        // values from j.
        float x = (mask & 1) != 0 ? getX(j) : f;
        float y = (mask & 2) != 0 ? getY(j) : f2;
        long high = Float.floatToRawIntBits(x);
        // The low half is masked because floatToRawIntBits of a negative y is a negative int, and
        // its sign extension would overwrite x.
        return (Float.floatToRawIntBits(y) & 4294967295L) | (high << 32);
    }

    public static final float getX(long j) {
        return Float.intBitsToFloat((int) (j >> 32));
    }

    public static final float getY(long j) {
        return Float.intBitsToFloat((int) (j & 4294967295L));
    }

    public static String format(long j) {
        return TextConcat.concatFloats("(", getX(j), ", ", getY(j), ") px/sec");
    }

    /**
     * Works per component, so (5, 2) minus (1, 3) gives (4, -1). plus and times follow the same
     * packing.
     */
    public static final long minus(long j, long j2) {
        float x = getX(j) - getX(j2);
        float y = getY(j) - getY(j2);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        float x = getX(j2) + getX(j);
        float y = getY(j2) + getY(j);
        long high = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (high << 32);
    }

    public static final long times(float f, long j) {
        float x = getX(j) * f;
        float y = getY(j) * f;
        long high = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (high << 32);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof PackedFloatPair) && this.packed == ((PackedFloatPair) obj).packed;
    }

    /**
     * Folds the high and low halves together, consistent with equals comparing raw bits. Because
     * raw bits are compared, 0.0f and -0.0f pairs are not equal.
     */
    public final int hashCode() {
        long j = this.packed;
        return (int) (j ^ (j >>> 32));
    }

    public final String toString() {
        return format(this.packed);
    }
}
