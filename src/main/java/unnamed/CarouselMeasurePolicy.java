/*
 * Measures children as one vertical stack at a single shared width. The width comes from the
 * widest of the first eight children, clamped between 200dp and 288dp and kept inside the incoming
 * width constraints. Every child is then measured at that width, the heights are summed for the
 * layout height, and placement is handed to PlacementLambda. minIntrinsicHeight repeats the width
 * rule without constraints and sums getOffset at that width over the first eight children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.RangesKt;

public final class CarouselMeasurePolicy implements IntrinsicMeasurePolicy {
    @Override // unnamed.IntrinsicMeasurePolicy
    public final MeasureResult measure_3p2s80s(SizedLayoutFactory scope, List list, long constraints) {
        int minWidthPx = scope.roundToPx(200.0f);
        int maxWidthPx = scope.roundToPx(288.0f);
        // Only the first 8 children decide the width. Example at density 2: 200dp is 400px and
        // 288dp is 576px; widest 300, minWidth 0, maxWidth 1000 give width 400.
        int count = Math.min(8, list.size());
        int widest = 0;
        for (int index = 0; index < count; index++) {
            int measured = ((ScalarSource) list.get(index)).measureEnd(ConstraintsKt.maxWidth(constraints));
            if (measured > widest) {
                widest = measured;
            }
        }
        int minWidth = ConstraintsKt.minWidth(constraints);
        int maxWidth = ConstraintsKt.maxWidth(constraints);
        // The upper bound is also capped by maxWidth, so a narrow maxWidth narrows the items.
        int upperBound = RangesKt.coerceAtMost(Math.max(maxWidthPx, minWidth), maxWidth);
        // The lower bound is capped by the upper bound, so the range can collapse. Example at
        // density 2 with maxWidth 300: upperBound is 300, the lower bound is min(400, 300) = 300,
        // and width is 300.
        int width = RangesKt.coerceIn(widest, RangesKt.coerceAtMost(Math.max(minWidthPx, minWidth), upperBound), upperBound);
        // The chosen width is passed for both width arguments, so all children share one width.
        long childConstraints = ConstraintsKt.copyConstraints(constraints, width, width, 0, 0, 8);
        ArrayList placeables = new ArrayList<>(list.size());
        int size = list.size();
        int totalHeight = 0;
        // Every child is measured here, not just the first eight.
        for (int index = 0; index < size; index++) {
            Placeable placeable = ((ScalarSource) list.get(index)).convertRange(childConstraints);
            placeables.add(placeable);
            totalHeight += placeable.height;
        }
        return SizedLayoutFactory.createSizedDefault(scope, width, totalHeight, new PlacementLambda(3, placeables));
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int minIntrinsicHeight(LayoutDirectionAware density, List measurables, int width) {
        int minWidthPx = density.roundToPx(200.0f);
        int maxWidthPx = density.roundToPx(288.0f);
        int count = Math.min(8, measurables.size());
        int widest = 0;
        for (int index = 0; index < count; index++) {
            int measured = ((ScalarSource) measurables.get(index)).measureEnd(Integer.MAX_VALUE);
            if (measured > widest) {
                widest = measured;
            }
        }
        // Example at density 2: widest 700 clamps to 576.
        int itemWidth = RangesKt.coerceIn(widest, minWidthPx, maxWidthPx);
        int heightCount = Math.min(8, measurables.size());
        int total = 0;
        for (int index = 0; index < heightCount; index++) {
            total += ((ScalarSource) measurables.get(index)).getOffset(itemWidth);
        }
        return total;
    }
}
