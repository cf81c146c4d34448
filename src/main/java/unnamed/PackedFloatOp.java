/*
 * Each float pair is read with the first value in the high 32 bits and the second in the low 32
 * bits. mode picks how the destination-over-source ratios of width and height combine. Modes 0 to
 * 4 are explicit; any other mode returns 1 on both halves when the source fits and otherwise uses
 * UiUtils.minScaleFactor.
 */
package unnamed;

/**
 * Computes a scale factor from a packed source size and a packed destination size;
 * both halves of the result are packed the same way.
 */
public final class PackedFloatOp implements ColorSpec {
    public final int mode;

    public PackedFloatOp(int n) {
        this.mode = n;
    }

    @Override
    public final long combine(long srcSize, long dstSize) {
        switch (this.mode) {
            case 0: {
                // Mode 0 takes the larger ratio for both halves: a 100x50 source into a 200x200
                // destination gives max(2, 4) = 4.
                float f = Math.max(Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32)), Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL)));
                return (long)Float.floatToRawIntBits((float)f) << 32 | (long)Float.floatToRawIntBits((float)f) & 0xFFFFFFFFL;
            }
            case 1: {
                // Mode 1 keeps the ratios separate, so the same sizes give 2 and 4; a zero source
                // dimension gives Infinity, or NaN if the destination dimension is also zero.
                float f = Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32));
                float f2 = Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL));
                return (long)Float.floatToRawIntBits((float)f) << 32 | (long)Float.floatToRawIntBits((float)f2) & 0xFFFFFFFFL;
            }
            case 2: {
                // Mode 2 uses the height ratio for both halves, and mode 3 below uses the width
                // ratio for both.
                float f = Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL)) / Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL));
                return (long)Float.floatToRawIntBits((float)f) << 32 | (long)Float.floatToRawIntBits((float)f) & 0xFFFFFFFFL;
            }
            case 3: {
                float f = Float.intBitsToFloat((int)(dstSize >> 32)) / Float.intBitsToFloat((int)(srcSize >> 32));
                return (long)Float.floatToRawIntBits((float)f) << 32 | (long)Float.floatToRawIntBits((float)f) & 0xFFFFFFFFL;
            }
            case 4: {
                float f = UiUtils.minScaleFactor(srcSize, dstSize);
                return (long)Float.floatToRawIntBits((float)f) << 32 | (long)Float.floatToRawIntBits((float)f) & 0xFFFFFFFFL;
            }
        }
        // Keep the original size when the source already fits inside the destination
        if (Float.intBitsToFloat((int)(srcSize >> 32)) <= Float.intBitsToFloat((int)(dstSize >> 32)) && Float.intBitsToFloat((int)(srcSize & 0xFFFFFFFFL)) <= Float.intBitsToFloat((int)(dstSize & 0xFFFFFFFFL))) {
            return (long)Float.floatToRawIntBits((float)1.0f) << 32 | (long)Float.floatToRawIntBits((float)1.0f) & 0xFFFFFFFFL;
        }
        {
            // Reached when either source dimension exceeds the destination.
            float f = UiUtils.minScaleFactor(srcSize, dstSize);
            return (long)Float.floatToRawIntBits((float)f) << 32 | (long)Float.floatToRawIntBits((float)f) & 0xFFFFFFFFL;
        }
    }
}
