/*
 * Holds an immutable rectangle given by float left, top, right and bottom edges. Several methods
 * exchange points, offsets and sizes as one long, with x as raw float bits in the high 32 bits and
 * y in the low 32 bits. Every operation returns a new FloatRect and never changes the receiver.
 */
package unnamed;

public final class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
    public final float bottom;
    public final float left;
    public final float right;
    public final float top;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    // Bits 1 and 4 of the mask keep the rect's own left and right values.
    public static FloatRect copy(FloatRect rect, float left, float right, int mask) {
        float newLeft = (mask & 1) != 0 ? rect.left : left;
        float top = rect.top;
        float newRight = (mask & 4) != 0 ? rect.right : right;
        float bottom = rect.bottom;
        rect.getClass();
        return new FloatRect(newLeft, top, newRight, bottom);
    }

    public final boolean contains(long packed) {
        // The test is half-open: left and top count as inside, while right and bottom do not. For
        // example, the point (10, 5) lies outside the rect 0, 0, 10, 10.
        float px = Float.intBitsToFloat((int) (packed >> 32));
        float py = Float.intBitsToFloat((int) (packed & 4294967295L));
        float f = this.left;
        return px >= f & px < this.right & py >= this.top & py < this.bottom;
    }

    public final float minDimension() {
        // Absolute values keep the result non-negative even when edges are swapped. For example,
        // left 10, right 0, top 0, bottom 4 gives 4.
        return Math.min(Math.abs(this.right - this.left), Math.abs(this.bottom - this.top));
    }

    public final boolean overlaps(FloatRect other) {
        float f = this.left;
        float f2 = other.right;
        // All comparisons are strict, so rects that only share an edge, such as 0 to 5 and 5 to
        // 10, do not overlap.
        return f < f2 & other.left < this.right & this.top < other.bottom & other.top < this.bottom;
    }

    public final long packedDoubleBottomRight() {
        // x is built from right and left, and y from bottom and top, each through
        // HashUtils.interpolate with 2. The two values are packed the same way contains unpacks
        // them.
        float cx = HashUtils.interpolate(this.right, this.left, 2.0f, this.left);
        float cy = HashUtils.interpolate(this.bottom, this.top, 2.0f, this.top);
        long bits2 = ((long) Float.floatToRawIntBits(cx)) << 32;
        long bits = ((long) Float.floatToRawIntBits(cy)) & 4294967295L;
        return bits2 | bits;
    }

    public final long packedDoubleRightLeft() {
        float a = HashUtils.interpolate(this.right, this.left, 2.0f, this.left);
        long bits2 = ((long) Float.floatToRawIntBits(a)) << 32;
        long bits = ((long) Float.floatToRawIntBits(this.bottom)) & 4294967295L;
        return bits2 | bits;
    }

    public final long packedRightBottom() {
        long bits = ((long) Float.floatToRawIntBits(this.right)) << 32;
        long bits2 = Float.floatToRawIntBits(this.bottom) & 4294967295L;
        return bits | bits2;
    }

    public final boolean isEmpty() {
        float f = this.left;
        float f2 = this.right;
        // A width or height of zero or less counts as empty. For example, left 5 with right 5 is
        // empty.
        return f >= f2 | this.top >= this.bottom;
    }

    public final long packedSize() {
        // Width and height are not clamped, so a rect with swapped edges packs negative values.
        float w = this.right - this.left;
        float h = this.bottom - this.top;
        long bits = ((long) Float.floatToRawIntBits(w)) << 32;
        long bits2 = Float.floatToRawIntBits(h) & 4294967295L;
        return bits | bits2;
    }

    public final long packedTopLeft() {
        long bits = ((long) Float.floatToRawIntBits(this.left)) << 32;
        long bits2 = Float.floatToRawIntBits(this.top) & 4294967295L;
        return bits | bits2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FloatRect)) {
            return false;
        }
        FloatRect $this$equals_u24lambda_u2d4 = (FloatRect) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0. This keeps
        // equals in step with the Float.hashCode values used below.
        if (Float.compare(this.left, $this$equals_u24lambda_u2d4.left) != 0) {
            return false;
        }
        if (Float.compare(this.top, $this$equals_u24lambda_u2d4.top) != 0) {
            return false;
        }
        if (Float.compare(this.right, $this$equals_u24lambda_u2d4.right) != 0) {
            return false;
        }
        return Float.compare(this.bottom, $this$equals_u24lambda_u2d4.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.left);
        return Float.hashCode(this.bottom) + AppHelpers.mixHash(AppHelpers.mixHash(result * 31, this.top, 31), this.right, 31);
    }

    public final FloatRect intersect(FloatRect other) {
        // The result is not clamped, so disjoint inputs give swapped edges. For example, 0,0,5,5
        // intersected with 10,10,20,20 gives 10,10,5,5, which isEmpty reports as empty.
        return new FloatRect(Math.max(this.left, other.left), Math.max(this.top, other.top), Math.min(this.right, other.right), Math.min(this.bottom, other.bottom));
    }

    public final FloatRect translate(float offsetX, float offsetY) {
        return new FloatRect(this.left + offsetX, this.top + offsetY, this.right + offsetX, this.bottom + offsetY);
    }

    public final FloatRect translatePacked(long offset) {
        // The offset uses the same packing as contains: its high half shifts left and right, and
        // its low half shifts top and bottom.
        return new FloatRect(Float.intBitsToFloat((int) (offset >> 32)) + this.left, Float.intBitsToFloat((int) (offset & 4294967295L)) + this.top, Float.intBitsToFloat((int) (offset >> 32)) + this.right, Float.intBitsToFloat((int) (offset & 4294967295L)) + this.bottom);
    }

    @Override
    public final String toString() {
        String l = ChatEventBus.formatFloat(this.left);
        String t = ChatEventBus.formatFloat(this.top);
        String r = ChatEventBus.formatFloat(this.right);
        String b = ChatEventBus.formatFloat(this.bottom);
        // The output has the form Rect.fromLTRB(left, top, right, bottom), with each edge passed
        // through ChatEventBus.formatFloat.
        return MessageFormatter.concat(HashUtils.concat("Rect.fromLTRB(", l, ", ", t, ", "), r, ", ", b, ")");
    }
}
