/*
 * Immutable padding with four dp sides that answers ScaleProvider queries and is serialized
 * through a custom serializer. Start and end return left and right, and the other two getters
 * return top and bottom. equals compares sides through Dimens.isSame, hashCode combines the four
 * float hashes, and toString formats each side through Dimens.format.
 */
package unnamed;

import org.maplibre.compose.util.DpPaddingSerializer;

@Serializable(with = DpPaddingSerializer.class)
public final class DpPadding implements ScaleProvider {
    public static final DpPaddingCompanion Companion = new DpPaddingCompanion();
    /**
     * Shared padding with all four sides zero.
     */
    public static final DpPadding ZERO = new DpPadding(0.0f, 15);
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public DpPadding(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override // unnamed.ScaleProvider
    public final float getScale0() {
        return this.top;
    }

    @Override // unnamed.ScaleProvider
    public final float getFlag() {
        return this.bottom;
    }

    @Override // unnamed.ScaleProvider
    public final float getStart(LayoutDirection layoutDirection) {
        return this.left;
    }

    @Override // unnamed.ScaleProvider
    public final float getEnd(LayoutDirection layoutDirection) {
        return this.right;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DpPadding(left=");
        StringBuilder withLeft = builder.append(Dimens.format(this.left)).append(", top=");
        String topText = Dimens.format(this.top);
        StringBuilder withTop = withLeft.append(topText).append(", right=");
        String rightText = Dimens.format(this.right);
        StringBuilder withRight = withTop.append(rightText).append(", bottom=");
        String bottomText = Dimens.format(this.bottom);
        return withRight.append(bottomText).append(')').toString();
    }

    @Override
    public final int hashCode() {
        // Starts from left's hash times 31, then folds in top and right through hashMixFloat with
        // factor 31; the bottom hash is added last without a multiplier.
        int partialHash = AppHelpers.hashMixFloat(AppHelpers.hashMixFloat(Float.hashCode(this.left) * 31, this.top, 31), this.right, 31);
        int bottomHash = Float.hashCode(this.bottom);
        return bottomHash + partialHash;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || ((other instanceof DpPadding) && Dimens.isSame(this.left, ((DpPadding) other).left) && Dimens.isSame(this.top, ((DpPadding) other).top) && Dimens.isSame(this.right, ((DpPadding) other).right) && Dimens.isSame(this.bottom, ((DpPadding) other).bottom));
    }

    // Bit 8 of the mask selects the default for the bottom value; the other sides are always zero.
    public DpPadding(float f, int i) {
        // ZERO passes mask 15; 15 & 8 is 8, which is nonzero, so bottom is 0.0f whatever f is. A
        // mask without that bit, such as 7, makes bottom equal f.
        this(0.0f, 0.0f, 0.0f, (i & 8) != 0 ? 0.0f : f);
    }
}
