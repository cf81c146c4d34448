/*
 * A two-dimensional float offset packed into one long, with x's raw float bits in the high 32 bits
 * and y's in the low 32. The static helpers do arithmetic directly on packed longs. Each helper
 * unpacks the halves with intBitsToFloat and repacks the result with floatToRawIntBits. The class
 * itself only wraps a packed value for equality, hashing and printing.
 */
package unnamed;

public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }

    // Bit 0 of the mask keeps the current x, bit 1 keeps the current y.
    public static long copy(float f, float f2, int i, long j) {
        // Example: mask 1 with f=9, f2=7 and j=(3,4) gives (3,7); mask 3 returns j's own values.
        if ((i & 1) != 0) {
            f = Float.intBitsToFloat((int) (j >> 32));
        }
        if ((i & 2) != 0) {
            f2 = Float.intBitsToFloat((int) (j & 4294967295L));
        }
        long xBits = Float.floatToRawIntBits(f);
        // Y's bits are masked to 32 bits so that a set sign bit cannot spill ones into x's half.
        return (Float.floatToRawIntBits(f2) & 4294967295L) | (xBits << 32);
    }

    /**
     * Both halves are divided by f; dividing by zero follows float rules and gives infinity or NaN
     * rather than throwing.
     */
    public static final long div(float f, long j) {
        float x = Float.intBitsToFloat((int) (j >> 32)) / f;
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) / f;
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    public static final boolean equalsImpl(long j, long j2) {
        // Compares raw bits, so 0.0 and -0.0 differ, while two NaNs with identical bits are equal.
        return j == j2;
    }

    /**
     * Euclidean length; for example, (3,4) gives 5.
     */
    public static final float getDistance(long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return (float) Math.sqrt((fIntBitsToFloat2 * fIntBitsToFloat2) + (fIntBitsToFloat * fIntBitsToFloat));
    }

    /**
     * Squared length without the square root; for example, (3,4) gives 25.
     */
    public static final float getDistance2(long j) {
        float fIntBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (j & 4294967295L));
        return (fIntBitsToFloat2 * fIntBitsToFloat2) + (fIntBitsToFloat * fIntBitsToFloat);
    }

    /**
     * Component-wise j minus j2; the argument order matters, unlike in plus.
     */
    public static final long minus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j >> 32)) - Float.intBitsToFloat((int) (j2 >> 32));
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) - Float.intBitsToFloat((int) (j2 & 4294967295L));
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L);
    }

    public static final long plus(long j, long j2) {
        float x = Float.intBitsToFloat((int) (j2 >> 32)) + Float.intBitsToFloat((int) (j >> 32));
        float y = Float.intBitsToFloat((int) (j2 & 4294967295L)) + Float.intBitsToFloat((int) (j & 4294967295L));
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    public static final long times(float f, long j) {
        float x = Float.intBitsToFloat((int) (j >> 32)) * f;
        float y = Float.intBitsToFloat((int) (j & 4294967295L)) * f;
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }

    public static String toString(long j) {
        // Masking off both halves' sign bits before comparing lets the marker value with either
        // sign print as Offset.Unspecified.
        if ((9223372034707292159L & j) != 9205357640488583168L) {
            return HashUtils.concat("Offset(", ChatEventBus.formatFloat(Float.intBitsToFloat((int) (j >> 32))), ", ",
                    ChatEventBus.formatFloat(Float.intBitsToFloat((int) (j & 4294967295L))), ")");
        }
        return "Offset.Unspecified";
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Offset with identical packed bits is equal.
        if (obj instanceof Offset) {
            long other = ((Offset) obj).packedValue;
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash comes from the packed long, so it agrees with bitwise equals.
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toString(this.packedValue);
    }
}
