/*
 * Measure policy that measures no children. It reports the incoming max height to a callback, then
 * lays out at base width plus padding on both sides, converted to pixels and capped at the max
 * width, with the full max height.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class PaddedMeasurePolicy implements IntrinsicMeasurePolicy {
    public final Function1 onMaxHeight;
    public final DensityScope2 density;
    public final float baseWidth;
    public final float padding;

    public PaddedMeasurePolicy(Function1 onMaxHeight, DensityScope2 density, float baseWidth, float padding) {
        this.onMaxHeight = onMaxHeight;
        this.density = density;
        this.baseWidth = baseWidth;
        this.padding = padding;
    }

    @Override
    public final LayoutResult measure_3p2s80s(SizedLayoutFactory sizedLayoutFactory, List list, long j) {
        // The callback runs on every measure pass, before the size is computed.
        this.onMaxHeight.invoke(Integer.valueOf(ConstraintsUtil.maxHeight(j)));
        // padding on both sides plus the base width
        float f = this.padding * 2.0f + this.baseWidth;
        DensityScope2 densityScope2 = this.density;
        // Example: a base width of 100 and padding of 8 give 116, which is 232 px at a density of
        // 2, then capped to 200 if the max width is 200.
        int width = RangesKt.coerceAtMost(densityScope2.roundToPx(f), ConstraintsUtil.maxWidth(j));
        return SizedLayoutFactory.layout(sizedLayoutFactory, width, ConstraintsUtil.maxHeight(j), new PlacementLambda(22));
    }
}
