/*
 * Immutable shadow made of a packed colour, a packed offset and a blur radius, with value equality
 * and hashing. None is a shared instance with zero offset and zero blur.
 */
package unnamed;

import kotlin.ULong;

public final class Shadow {
    public static final Shadow None = new Shadow(ColorUtils.colorOf(4278190080L), 0L, 0.0f);
    public final long color;
    public final long offset;
    public final float blurRadius;

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow)object;
        // Colour is compared as an unsigned long, offset through OffsetUtils.equalOffsets, and
        // blurRadius with plain float ==.
        if (!ULong.equals_impl0(this.color, shadow.color)) {
            return false;
        }
        if (!OffsetUtils.equalOffsets(this.offset, shadow.offset)) {
            return false;
        }
        return this.blurRadius == shadow.blurRadius;
    }

    @Override
    public final int hashCode() {
        // The colour hash times 31 is combined with the offset through Hashing.mixLong, and then
        // the blur radius hash is added.
        int hash = Hashing.mixLong(ULong.hashCode_impl(this.color) * 31, 31, this.offset);
        return Float.hashCode(this.blurRadius) + hash;
    }

    @Override
    public final String toString() {
        return "Shadow(color=" + Color2.describe(this.color) + ", offset=" + OffsetUtils.describe(this.offset) + ", blurRadius=" + this.blurRadius + ')';
    }
}
