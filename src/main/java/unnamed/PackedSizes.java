/*
 * Reads a long as two 32-bit halves, high and low. It formats them as floats or ints joined by
 * "x", for example 3x4, and treats the pair as empty when either half, read as an int, is zero or
 * negative.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class PackedSizes {
    /**
     * Both providers are created lazily on first access and then reused.
     */
    public static final Lazy lazyFirst = LazyKt.lazy(new LocalDefaultProvider(22));
    public static final Lazy lazySecond = LazyKt.lazy(new LocalDefaultProvider(23));

    public static final boolean isEmpty(long packed) {
        // For example, a high half of 0 with a low half of 4 is empty, while 3 and 4 is not.
        return (int) (packed >> 32) <= 0 || (int) (packed & 0xffffffffL) <= 0;
    }

    public static final String toDisplayString(long packed) {
        return ColorKt.formatFloat(Float.intBitsToFloat((int) (packed >> 32)), 2) + "x" + ColorKt.formatFloat(Float.intBitsToFloat((int) (packed & 0xffffffffL)), 2);
    }

    public static final String toShortString(long packed) {
        return ColorKt.formatFloat(Float.intBitsToFloat((int) (packed >> 32)), 2) + "x" + ColorKt.formatFloat(Float.intBitsToFloat((int) (packed & 0xffffffffL)), 2);
    }

    public static final String toSizeStringOrUnspecified(long packed) {
        // Sign bits are masked off before the comparison, so a value matching the constant in
        // either sign yields "Unspecified".
        if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
            return ColorKt.formatFloat(Float.intBitsToFloat((int) (packed >> 32)), 2) + "x" + ColorKt.formatFloat(Float.intBitsToFloat((int) (packed & 0xffffffffL)), 2);
        }
        return "Unspecified";
    }

    public static final String toIntSizeString(long packed) {
        return (int) (packed >> 32) + "x" + (int) (packed & 0xffffffffL);
    }
}
