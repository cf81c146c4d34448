/*
 * Computes a signed offset for a chain of up to itemCount items. It takes 12 dp per item in
 * pixels, adds the drop from the first value to the value at count, shrinks the sum by up to 30
 * percent as count nears itemCount, and negates it for right-to-left.
 */
package unnamed;

import kotlin.ranges.RangesKt;

public final class SpacingCalculator {
    public final DensityScope2 density;
    public final int itemCount;

    public SpacingCalculator(DensityScope2 density, int itemCount) {
        density.getClass();
        this.density = density;
        this.itemCount = itemCount;
    }

    public final float computeOffset(MapHolder state, boolean isRtl, int requestedCount) {
        state.getClass();
        int count = RangesKt.coerceIn(requestedCount, 0, itemCount);
        // This also covers itemCount 0, since coerceIn then yields 0 and the division below is
        // never reached.
        if (count == 0) {
            return 0.0f;
        }
        int firstValue = state.valueAt(0);
        float extra = firstValue > 0 ? firstValue-state.valueAt(count) :  0.0f;
        float direction = isRtl ? -1.0f : 1.0f;
        float spacing = 12.0f;
        // Example: with itemCount 10 and count 5, scale is 1 - 0.5 * 0.3 = 0.85. If 12 dp is 36 px
        // and extra is 0, the result is 180 * 0.85 = 153.
        float scale = 1.0f-(count/(float) itemCount*0.3f);
        float chainSpace = (((density.toPx2(spacing) * (float) count) + extra) * scale);
        float result = chainSpace * direction;
        return result;
    }
}
