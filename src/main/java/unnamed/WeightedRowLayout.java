/*
 * Lays out the children in [startIndex, endIndex) along one axis, giving each weighted child a
 * share of the space the others leave. One pass measures or reuses each unweighted child and
 * totals the weights; another measures each weighted child at its share. The sizes then go to
 * solver.placeChildren and solver.measureChildren, which build the MeasureResult. The caller's
 * Placeable array is filled in place.
 */
package unnamed;

import java.util.List;

import kotlin.math.MathKt;

public abstract class WeightedRowLayout
{
    // Measures the unweighted children first, then shares the space left over among the weighted ones.
    public static final MeasureResult measureWeightedChildren(
            final MeasureSolver solver,
            final int mainAxisMin,
            final int crossAxisMin,
            final int mainAxisMax,
            final int crossAxisMax,
            final int spacing,
            final SizedLayoutFactory layoutFactory,
            final List list,
            final Placeable[] array,
            final int startIndex,
            final int endIndex,
            final int[] array2,
            final int lineIndex) {
        // Kept as a long so that spacing times the weighted count cannot overflow an int.
        final long spacingLong = spacing;
        final int count = endIndex - startIndex;
        // Per-child sizes taken from solver.getCrossAxisSize, which use up the mainAxisMax budget;
        // indexed by i - startIndex.
        final int[] array3 = new int[count];
        // Largest getMainAxisSize value seen; it becomes a lower bound of crossAxisLayoutSize.
        int maxMainAxisSize = 0;
        int weightedCount = 0;
        int fixedSize = 0;
        int lastSpacing = 0;
        float totalWeight = 0.0f;
        for (int i = startIndex; i < endIndex; ++i) {
            final ScalarSource measurable = (ScalarSource) list.get(i);
            final float weight = WeightUtils.getWeight(WeightUtils.getParentData(measurable));
            if (weight > 0.0f) {
                totalWeight += weight;
                ++weightedCount;
            } else {
                final int remaining = mainAxisMax - fixedSize;
                // A placeable already in array is reused rather than measured again.
                Placeable placeable = array[i];
                if (placeable == null) {
                    int maxSize;
                    if (mainAxisMax == Integer.MAX_VALUE) {
                        maxSize = Integer.MAX_VALUE;
                    } else {
                        // A child may use only what earlier children left, never less than 0, or
                        // any size when mainAxisMax is Integer.MAX_VALUE.
                        maxSize = ((remaining < 0) ? 0 : remaining);
                    }
                    placeable = measurable.convertRange(solver.packSize(0, maxSize, crossAxisMax, false));
                }
                final int crossAxisSize = solver.getCrossAxisSize(placeable);
                final int mainAxisSize = solver.getMainAxisSize(placeable);
                array3[i - startIndex] = crossAxisSize;
                int left = remaining - crossAxisSize;
                if (left < 0) {
                    left = 0;
                }
                // Spacing after a child shrinks to the room left, e.g. remaining 10, size 8 and
                // spacing 4 give spacing 2.
                lastSpacing = Math.min(spacing, left);
                fixedSize += crossAxisSize + lastSpacing;
                maxMainAxisSize = Math.max(maxMainAxisSize, mainAxisSize);
                array[i] = placeable;
            }
        }
        int weightedSize;
        if (weightedCount == 0) {
            // With no weighted children, the trailing spacing of the last unweighted child is
            // dropped.
            fixedSize -= lastSpacing;
            weightedSize = 0;
        } else {
            final long totalSpacing = (weightedCount - 1) * spacingLong;
            // When mainAxisMax is unbounded, the weighted children share mainAxisMin instead.
            long remainingSpace = (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSize - totalSpacing;
            if (remainingSpace < 0L) {
                remainingSpace = 0L;
            }
            // totalWeight is positive here, because weightedCount only grows when a positive
            // weight is added.
            final float weightUnit = remainingSpace / totalWeight;
            for (int j = startIndex; j < endIndex; ++j) {
                // Leaves only the rounding error, e.g. 10 split over weights 1, 1, 1 gives shares
                // 3, 3, 3 and leaves 1.
                remainingSpace -= (long) Math.round(WeightUtils.getWeight(WeightUtils.getParentData((ScalarSource) list.get(j))) * weightUnit);
            }
            int sum = 0;
            for (int k = startIndex; k < endIndex; ++k) {
                if (array[k] == null) {
                    final ScalarSource measurable = (ScalarSource) list.get(k);
                    final RowParentData parentData = WeightUtils.getParentData(measurable);
                    final float weight = WeightUtils.getWeight(parentData);
                    if (!(weight > 0.0f)) {
                        LayoutChecks.check("All weights <= 0 should have placeables");
                    }
                    final int sign = MathKt.getSign(remainingSpace);
                    // The leftover is spread one unit at a time, starting with the first weighted
                    // child: leftover 1 gives 4, 3, 3, and 11 over weights 1, 1 (shares 6, 6,
                    // leftover -1) gives 5, 6.
                    final int size = Math.round(weight * weightUnit) + sign;
                    remainingSpace -= (long) sign;
                    final int coerceAtLeast = Math.max(0, size);
                    // A child with fill set, or with no parent data, is measured at exactly its
                    // share; without fill, it may take anything from 0 up to its share.
                    final Placeable convertRange = measurable.convertRange(solver.packSize(
                            ((parentData != null ? parentData.fill : true) && coerceAtLeast != Integer.MAX_VALUE) ? coerceAtLeast : 0,
                            coerceAtLeast, crossAxisMax, true));
                    final int crossAxisSize2 = solver.getCrossAxisSize(convertRange);
                    final int mainAxisSize2 = solver.getMainAxisSize(convertRange);
                    array3[k - startIndex] = crossAxisSize2;
                    sum += crossAxisSize2;
                    maxMainAxisSize = Math.max(maxMainAxisSize, mainAxisSize2);
                    array[k] = convertRange;
                }
            }
            // Spacing is added back, and the total is kept at or above 0 and then at or below the
            // space the fixed children left.
            weightedSize = (int) (sum + totalSpacing);
            final int available = mainAxisMax - fixedSize;
            if (weightedSize < 0) {
                weightedSize = 0;
            }
            if (weightedSize > available) {
                weightedSize = available;
            }
        }
        final int total = weightedSize + fixedSize;
        // The layout is at least mainAxisMin even when the children need less.
        final int mainAxisLayoutSize = Math.max(total < 0 ? 0 : total, mainAxisMin);
        final int crossAxisLayoutSize = Math.max(maxMainAxisSize, Math.max(crossAxisMin, 0));
        // Starts zeroed and is passed to placeChildren, then to measureChildren.
        final int[] array4 = new int[count];
        solver.placeChildren(mainAxisLayoutSize, array3, array4, layoutFactory);
        return solver.measureChildren(array, layoutFactory, array4, mainAxisLayoutSize, crossAxisLayoutSize, array2, lineIndex, startIndex, endIndex);
    }
}
