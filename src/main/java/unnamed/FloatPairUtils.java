package unnamed;

public abstract class FloatPairUtils {
    public static final int ZERO = 0;

    static {
        Float.floatToRawIntBits(1.0f);
        Float.floatToRawIntBits(1.0f);
    }

    // Repacks both float halves of the value through their raw bit patterns.
    public static final long normalizeFloatPair(long packed) {
        // The high 32 bits hold the first float and the low 32 bits the second.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        float y = Float.intBitsToFloat((int) (packed & 4294967295L));
        long xBits = Float.floatToRawIntBits(x);
        return (Float.floatToRawIntBits(y) & 4294967295L) | (xBits << 32);
    }
}
