/*
 * Measures and places children in a vertical stack, with height as the main axis and width as the
 * cross axis. Full measurement is handed to WeightedRowLayout.measureWeightedChildren. That call
 * is given this object, so it can reach the constraint builder, the main and cross size getters,
 * populateMainAxisPositions and placeHelper. Intrinsic widths and heights are computed here.
 * Children with a positive weight share the leftover height in proportion to their weights. Every
 * path uses the arrangement's default fraction, rounded to pixels, as the gap between neighbouring
 * children.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min

/**
 * As a data class, two policies with equal arrangement and alignment are equal. The hashCode
 * override below, however, uses only the alignment's bias.
 */
data class ColumnMeasurePolicy(
    val verticalArrangement: NestedScrollHandler,
    val horizontalAlignment: Alignment2,
) : MeasurePolicy, MeasureSolver {
    override fun populateMainAxisPositions(
        mainAxisLayoutSize: Int,
        childrenMainAxisSize: IntArray,
        mainAxisPositions: IntArray,
        measureScope: MeasureScope,
    ) {
        // Delegates to the arrangement, passing the column height, the children's heights in order
        // and the output array for the child offsets.
        verticalArrangement.arrange(measureScope, mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions)
    }

    override fun createConstraints(
        mainAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        isPrioritizing: Boolean,
    ): Long {
        // The cross-axis range is always 0..crossAxisMax and the main-axis range is
        // mainAxisMin..mainAxisMax. Only the builder that packs them changes with isPrioritizing.
        if (!isPrioritizing) {
            return ConstraintsBuilder.of(0, crossAxisMax, mainAxisMin, mainAxisMax)
        }
        return ConstraintsUtils.prioritized(0, crossAxisMax, mainAxisMin, mainAxisMax)
    }

    /**
     * The layout size is given as width then height, which here is crossAxisLayoutSize then
     * mainAxisLayoutSize, because a column's main axis is vertical. Placing each child is deferred
     * to ColumnPlacementBlock, which gets the placeables and the main-axis positions array.
     */
    override fun placeHelper(
        placeables: Array<Placeable?>,
        measureScope: MeasureScope,
        mainAxisPositions: IntArray,
        mainAxisLayoutSize: Int,
        crossAxisLayoutSize: Int,
        beforeCrossAxisAlignmentLine: IntArray?,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int,
    ): MeasureResult = measureScope.layout(
        crossAxisLayoutSize,
        mainAxisLayoutSize,
        placementBlock = ColumnPlacementBlock(placeables, this, crossAxisLayoutSize, measureScope, mainAxisPositions),
    )

    /**
     * For a column the main axis is vertical, so the main size is the height and the cross size is
     * the width.
     */
    override fun mainAxisSize(placeable: Placeable): Int = placeable.height

    override fun crossAxisSize(placeable: Placeable): Int = placeable.width

    /**
     * Mixes the arrangement hash with only the alignment's bias, so two alignments with the same
     * bias hash alike.
     */
    override fun hashCode(): Int = verticalArrangement.hashCode() * 31 + horizontalAlignment.bias.hashCode()

    /**
     * Measures the whole list in one call: startIndex 0 to endIndex measurables.size covers every
     * child. Placeables start as an all-null array of the same length.
     */
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ) = WeightedRowLayout.measureWeightedChildren(
        measureTarget = this@ColumnMeasurePolicy,
        minWidth = constraints.minWidth,
        maxWidth = constraints.maxWidth,
        minHeight = constraints.minHeight,
        maxHeight = constraints.maxHeight,
        spaceBetweenElements = roundToPx(verticalArrangement.getDefaultFraction()),
        density = this,
        unplaceables = measurables,
        placeables = arrayOfNulls(measurables.size),
        startIndex = 0,
        endIndex = measurables.size,
        heights = null,
        alignmentLinesTotalSize = 0,
    )

    /**
     * Intrinsic widths go through intrinsicSize, which measures each child at the height it would
     * get inside availableHeight.
     */
    override fun IntrinsicMeasureScope.minIntrinsicWidth(
        measurables: List<Measurable>,
        availableHeight: Int,
    ): Int = intrinsicSize(measurables, availableHeight, Measurable::minIntrinsicWidth)

    override fun IntrinsicMeasureScope.maxIntrinsicWidth(
        measurables: List<Measurable>,
        availableHeight: Int,
    ): Int = intrinsicSize(measurables, availableHeight, Measurable::maxIntrinsicWidth)

    /**
     * Intrinsic heights go through mainAxisIntrinsicSize, which adds up the children's heights and
     * the gaps between them.
     */
    override fun IntrinsicMeasureScope.minIntrinsicHeight(
        measurables: List<Measurable>,
        availableWidth: Int,
    ): Int = mainAxisIntrinsicSize(measurables, availableWidth, Measurable::minIntrinsicHeight)

    override fun IntrinsicMeasureScope.maxIntrinsicHeight(
        measurables: List<Measurable>,
        availableWidth: Int,
    ): Int = mainAxisIntrinsicSize(measurables, availableWidth, Measurable::maxIntrinsicHeight)

    // Height of the column: fixed children are summed, weighted children share space by weight.
    private fun IntrinsicMeasureScope.mainAxisIntrinsicSize(
        measurables: List<Measurable>,
        availableWidth: Int,
        intrinsicMeasure: Measurable.(Int) -> Int,
    ): Int {
        val spacing = roundToPx(verticalArrangement.getDefaultFraction())
        if (measurables.isEmpty()) {
            return 0
        }
        // weightUnitSpace is the largest height per unit of weight that any weighted child needs.
        // Every weighted child fits once each gets that much per unit.
        var weightUnitSpace = 0
        var fixedSpace = 0
        var totalWeight = 0f
        for (index in measurables.indices) {
            val child = measurables[index]
            val weight = MathUtils.weight(MathUtils.parentData(child))
            val size = child.intrinsicMeasure(availableWidth)
            // A child with a negative weight matches neither branch and adds nothing.
            if (weight == 0f) {
                fixedSpace += size
            } else if (weight > 0f) {
                totalWeight += weight
                // Example: a child of height 90 with weight 2 needs 45 per unit, and one of height
                // 30 with weight 1 needs 30, so weightUnitSpace ends at 45.
                weightUnitSpace = max(weightUnitSpace, Math.round(size / weight))
            }
        }
        // Continuing the example with no fixed children and a 10 px gap: round(45 * 3) = 135, plus
        // one gap of 10, gives 145. There is one gap fewer than children, which is why an empty
        // list returns 0 first.
        val childrenSpace = Math.round(weightUnitSpace * totalWeight) + fixedSpace
        return (measurables.size - 1) * spacing + childrenSpace
    }

    // Width of the column: the widest child, with weighted children given their share of the height.
    private fun IntrinsicMeasureScope.intrinsicSize(
        measurables: List<Measurable>,
        availableHeight: Int,
        intrinsicMeasure: Measurable.(Int) -> Int,
    ): Int {
        val heightConstraint = roundToPx(verticalArrangement.getDefaultFraction())
        if (measurables.isEmpty()) {
            return 0
        }
        // Starts with the total gap height, capped at availableHeight. Because each fixed child
        // below takes at most what is left, fixedSpace never grows past availableHeight.
        var fixedSpace = min((measurables.size - 1) * heightConstraint, availableHeight)
        var crossAxisMax = 0
        var totalWeight = 0f
        for (index in measurables.indices) {
            val child = measurables[index]
            val weight = MathUtils.weight(MathUtils.parentData(child))
            if (weight == 0f) {
                // A fixed child gets its max intrinsic height, limited to what remains after the
                // gaps and earlier fixed children. With unbounded height it is not limited. Its
                // width is then measured at that height.
                val allocatedHeight =
                    if (availableHeight == Int.MAX_VALUE) Int.MAX_VALUE else availableHeight - fixedSpace
                val childHeight = min(child.maxIntrinsicHeight(Int.MAX_VALUE), allocatedHeight)
                fixedSpace += childHeight
                crossAxisMax = max(crossAxisMax, child.intrinsicMeasure(childHeight))
            } else if (weight > 0f) {
                totalWeight += weight
            }
        }
        // Leftover height is split per unit of weight and clamped at zero. It is 0 when there are
        // no weighted children, and stays Int.MAX_VALUE when the height is unbounded. Example:
        // available 300, fixed 100 and total weight 4 give round(200 / 4) = 50.
        val weightUnitSpace =
            if (totalWeight == 0f) 0
            else if (availableHeight == Int.MAX_VALUE) Int.MAX_VALUE
            else Math.round(max(availableHeight - fixedSpace, 0) / totalWeight)
        for (index in measurables.indices) {
            val child = measurables[index]
            val weight = MathUtils.weight(MathUtils.parentData(child))
            if (weight > 0f) {
                // With 50 per unit, a child of weight 1.5 is measured at round(75.0) = 75. An
                // unbounded unit is passed on as Int.MAX_VALUE rather than being scaled.
                val childHeight =
                    if (weightUnitSpace != Int.MAX_VALUE) {
                        Math.round(weightUnitSpace * weight)
                    } else {
                        Int.MAX_VALUE
                    }
                crossAxisMax = max(crossAxisMax, child.intrinsicMeasure(childHeight))
            }
        }
        return crossAxisMax
    }
}
