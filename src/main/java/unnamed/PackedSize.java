/*
 * Wraps a size packed into one long, with one float's bits in the high 32 bits and the other's in
 * the low 32, plus helpers that work on the raw long. Equality and hashing use the bits, so two
 * sizes are equal only when their bit patterns match.
 */
package unnamed;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean equalsImpl(long size1, long size2) {
        return size1 == size2;
    }

    public static final float getMinDimension(long packed) {
        // Masking off each sign bit takes the minimum over absolute values. For example, halves
        // -3.0 and 2.0 give 2.0. A NaN half makes the result NaN.
        return Math.min(Float.intBitsToFloat((int) (packed >> 32 & 0x7fffffffL)),
                Float.intBitsToFloat((int) (packed & 0x7fffffffL)));
    }

    // 9205357640488583168L is the packed form of Size.Unspecified (two NaN halves).
    public static final boolean isUnspecifiedOrEmpty(long packed) {
        // The non-short-circuit | runs all three tests. The result is true for the unspecified
        // constant or when either half is at most 0, as with 0.0 by 5.0. A NaN half on its own is
        // not at most 0, so only the exact unspecified bits count a NaN size as unspecified.
        return packed == 9205357640488583168L | Float.intBitsToFloat((int) (packed >> 32)) <= 0.0F
                | Float.intBitsToFloat((int) (packed & 0xffffffffL)) <= 0.0F;
    }

    public static String toStringImpl(long packed) {
        // Any other bit pattern prints both halves through formatDecimal as Size(first, second).
        if (packed != 9205357640488583168L) {
            return StringConcat.concat("Size(", ChatEventBus.formatDecimal(Float.intBitsToFloat((int) (packed >> 32))), ", ",
                    ChatEventBus.formatDecimal(Float.intBitsToFloat((int) (packed & 0xffffffffL))), ")");
        }
        return "Size.Unspecified";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedSize) {
            long otherValue = ((PackedSize) other).packedValue;
            if (this.packedValue == otherValue) {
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
        return PackedSize.toStringImpl(this.packedValue);
    }
}
