package unnamed;

import kotlin.jvm.functions.Function2;

public final class FloatTransform {
    public final int mode;
    public final Function2 block;

    /**
     * Mode 0 transforms a coordinate stored in the low half, and any other mode one stored in the
     * high half.
     */
    public FloatTransform(int mode, Function2 block) {
        this.mode = mode;
        this.block = block;
    }

    public final float transform(float value, LayoutCoordinatesLike source, LayoutCoordinatesLike target) {
        switch (this.mode) {
            case 0:
                // Packed offset: half the width in the high bits, the value in the low bits
                long halfWidth = Float.floatToRawIntBits(((int) (source.getSize() >> 32)) / 2.0f);
                // Masking with 4294967295L stops negative float bits from sign-extending into the
                // high half. For example, a width of 200 puts 100.0f in the high half.
                long localPositionOf = target.localPositionOf(source, (Float.floatToRawIntBits(value) & 4294967295L) | (halfWidth << 32));
                // Only the low half is read back, and the high half is discarded.
                return Float.intBitsToFloat((int) (localPositionOf & 4294967295L));
            default:
                // Packed offset: the value in the high bits, half the height in the low bits
                float halfHeight = ((int) (source.getSize() & 4294967295L)) / 2.0f;
                long valueBits = Float.floatToRawIntBits(value);
                long localPositionOf2 = target.localPositionOf(source, (Float.floatToRawIntBits(halfHeight) & 4294967295L) | (valueBits << 32));
                // Only the high half is read back, and the low half is discarded.
                return Float.intBitsToFloat((int) (localPositionOf2 >> 32));
        }
    }
}
