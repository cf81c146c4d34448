/*
 * Lays out and draws column series. prepareLayout widens the scale ranges to fit the values,
 * renderContent reserves horizontal spacing and padding, and drawLayer draws each visible column
 * and records marker targets for it. groupSeries splits the series into groups: groups sit side by
 * side at offsets taken from getColumnLayout, and the series within one group stack per x value.
 * applyStyle hands the current and target height fractions to seriesDataSource. resolveValue later
 * loads the model for a key into the attribute bag, where drawLayer reads it through seriesKey.
 * cachedLayout, the marker maps and stackInfos are instance state that each draw rewrites.
 */
package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import kotlin.NotImplementedError
import kotlin.math.abs
import kotlin.ranges.ClosedRange
import kotlin.ranges.IntRange

/**
 * Draws column series, grouping them side by side and stacking the columns of a group per x
 * value, and records the marker targets of the drawn columns.
 */
internal class BarSeriesLayout(
    val columnProvider: Series,
    val seriesMeasurer: TaskHost,
    val textAlignment: TextAlignment2,
    val seriesStyle: SeriesStyle,
    val interpolator: DoubleInterpolator,
    val seriesDataSource: SeriesDataSource,
    val seriesKey: SeriesKey,
) : AbstractRenderer() {

    /** Last computed column layout, reused while keys, extras and density are unchanged. */
    var cachedLayout: ColumnGroupLayout? = null

    /** Marker targets of the last drawn frame, keyed by x value. */
    val seriesByKey = LinkedHashMap<Double, MutableList<MarkerTarget>>()

    /** Marker targets of the group being drawn, keyed by x value. */
    val columnsByKey = LinkedHashMap<Double, MarkerTarget>()

    /** Index of the group whose marker targets are in [columnsByKey]. */
    var lastSeriesIndex: Int = -1

    /** Stacked values and heights per x value within the group being drawn. */
    val stackInfos = LinkedHashMap<Double, StackInfo>()

    /**
     * This is the same map object as seriesByKey, not a copy, so readers see the targets of the
     * latest drawLayer call.
     */
    val markerTargets: Map<Double, List<MarkerTarget>> = seriesByKey

    /**
     * Loads the drawing model for [key] and stores it in [sb]; a missing model removes the
     * stored one.
     */
    suspend fun layoutSuspend(sb: AttributeBag, key: Float) {
        // A null result is treated as no model for this key.
        val loadedLayout = seriesDataSource.load(key) as ColumnDrawingModel?
        if (loadedLayout != null) {
            sb.set(seriesKey, loadedLayout)
        } else {
            // Removing the entry makes drawLayer fall back to height fractions computed from the
            // live y range, with opacity 1.
            sb.values.remove(seriesKey)
        }
    }

    override fun getStyles(): Map<Double, List<MarkerTarget>> = markerTargets

    /**
     * Each target height is the fraction |y| / y-range length. For example, y = -5 with a range
     * length of 20 gives 0.25. The model stored under seriesKey before this call becomes the
     * starting state, and a null model gives a null target.
     */
    override fun applyStyle(model: BarSeries?, ranges: MeasureScheduler, sb: AttributeBag) {
        val columnModel = model as ColumnModel?
        val from = sb.values[seriesKey] as DrawingModel?
        val to = if (columnModel != null) {
            ColumnDrawingModel(
                columnModel.series.map { entries ->
                    entries.associate { entry ->
                        entry.x to ColumnEntryInfo((abs(entry.y) / ranges.yRange(null).length()).toFloat())
                    }
                },
                columnModel.seriesKeys,
                1f,
            )
        } else {
            null
        }
        seriesDataSource.update(from, to)
    }

    override suspend fun resolveValue(sb: AttributeBag, key: Float) {
        layoutSuspend(sb, key)
    }

    override fun prepareLayout(ranges: ScaleRange, model: BarSeries) {
        val columnModel = model as ColumnModel
        val seriesKeys = columnModel.seriesKeys
        val extraStore = columnModel.extraStore
        val grouping = groupSeries(seriesMeasurer, seriesKeys, extraStore)
        val groupCount = grouping.groupCount()
        val seriesOrder = grouping.seriesOrder
        val series = columnModel.series
        // There are three cases. If every series is its own group, the raw min and max are used.
        // If there is one group, everything stacks, so the aggregate range is used. Otherwise the
        // range is built group by group below.
        val yRange: ClosedRange<Double> = if (groupCount == series.size) {
            columnModel.minY..columnModel.maxY
        } else if (grouping.groupCount() == 1) {
            columnModel.minAggregateY..columnModel.maxAggregateY
        } else {
            // Single-series groups contribute their own values, larger groups their stacked sums.
            val sums = LinkedHashMap<Double, DoubleArray>()
            // If no group has any entry, the range stays POSITIVE_INFINITY..NEGATIVE_INFINITY.
            var minY = Double.POSITIVE_INFINITY
            var maxY = Double.NEGATIVE_INFINITY
            for (groupIndex in 0 until grouping.groupCount()) {
                val groupStarts = grouping.groupStarts
                val end = groupStarts[groupIndex + 1]
                val start = groupStarts[groupIndex]
                if (end - start == 1) {
                    for (position in start until end) {
                        for (entry in series[seriesOrder[position]]) {
                            minY = minOf(minY, entry.y)
                            maxY = maxOf(maxY, entry.y)
                        }
                    }
                } else {
                    for (position in start until end) {
                        for (entry in series[seriesOrder[position]]) {
                            val totals = sums.getOrPut(entry.x) { DoubleArray(2) }
                            // Slot 0 sums the negatives and slot 1 the non-negatives. For example,
                            // the values 3, -1 and 4 at one x give [-1, 7]. Since both slots start
                            // at 0, a stacked group always pulls the range to include 0.
                            totals[if (entry.y < 0.0) 0 else 1] += entry.y
                        }
                    }
                    for (totals in sums.values) {
                        minY = minOf(minY, totals[0])
                        maxY = maxOf(maxY, totals[1])
                    }
                    // Clearing the sums here keeps each group's stacks separate from the next
                    // group at the same x.
                    sums.clear()
                }
            }
            minY..maxY
        }
        val minX = columnModel.minX
        ranges.update(
            interpolator.getMinX(minX, extraStore),
            interpolator.getMaxX(columnModel.maxX, extraStore),
            interpolator.getMinY(yRange.start, yRange.endInclusive, columnModel.extraStore),
            interpolator.getMaxY(yRange.start, yRange.endInclusive, columnModel.extraStore),
        )
    }

    override fun renderContent(measureContext: SensorReading, dimensions: Bounds, model: BarSeries) {
        val columnModel = model as ColumnModel
        val seriesKeys = columnModel.seriesKeys
        val extraStore = columnModel.extraStore
        val totalWidth = getColumnLayout(measureContext, seriesKeys, extraStore).totalWidth
        // The spacing between neighboring x values is the full width of all groups plus 16 dp of
        // gap.
        val xSpacing = measureContext.dpToPx(16f) + totalWidth
        val halfWidth = totalWidth / 2f
        measureContext.horizontalLayout()
        // Half the group width is padded on each side, so the first and last columns are not cut
        // at the layer edges.
        val scalableStartPadding = measureContext.dpToPx(0f) + halfWidth
        measureContext.horizontalLayout()
        val scalableEndPadding = measureContext.dpToPx(0f) + halfWidth
        measureContext.horizontalLayout()
        val unscalableStartPadding = measureContext.dpToPx(0f)
        measureContext.horizontalLayout()
        dimensions.ensureValuesAtLeast(
            xSpacing,
            scalableStartPadding,
            scalableEndPadding,
            unscalableStartPadding,
            measureContext.dpToPx(0f),
        )
    }

    override fun drawLayer(context: RenderFrame, model: BarSeries) {
        val columnModel = model as ColumnModel
        // The marker state is reset, so the marker targets describe only the frame being drawn.
        seriesByKey.clear()
        columnsByKey.clear()
        lastSeriesIndex = -1
        val drawContext = context as DrawContext
        val measureContext = drawContext.measureContext
        val ranges = measureContext.ranges()
        val drawingModel = measureContext.extraStore().get(seriesKey) as ColumnDrawingModel?
        val yRange = ranges.yRange(null)
        val bounds = drawContext.layerBounds
        val zoom = drawContext.zoom
        val dimensions = drawContext.layerDimensions
        val bottom = bounds.bottom
        val zeroFraction = (yRange.minY / yRange.length()).toFloat()
        val top = bounds.top
        val height = bottom - top
        // For example, with minY = -10, a range length of 40, bottom = 500 and top = 100, the
        // fraction is -0.25 and the zero line lands at 400, 100 px above the bottom.
        val zeroLineY = zeroFraction * height + bottom
        val visibleRange = visibleXRange(context)
        val seriesKeys = columnModel.seriesKeys
        val extraStore = columnModel.extraStore
        val layout = getColumnLayout(context, seriesKeys, extraStore)
        val grouping = layout.grouping
        // The layer opacity comes from the loaded model, or is 1 when there is none.
        setLayerOpacity(context, drawingModel?.opacity ?: 1f)
        for (groupIndex in 0 until grouping.groupCount()) {
            val halfGroupWidth = measureContext.dpToPx(layout.groupWidths[groupIndex].value) / 2f
            val groupStarts = grouping.groupStarts
            for (position in groupStarts[groupIndex] until groupStarts[groupIndex + 1]) {
                val seriesIndex = grouping.seriesOrder[position]
                val entries = columnModel.series[seriesIndex]
                val seriesLayout = getColumnLayout(context, seriesKeys, extraStore)
                val startX = getStartX(bounds, measureContext.isLtr())
                val startPadding = dimensions.startPadding()
                // This is the x position of the group's left edge. The group's offset is centered
                // against the total width, scaled by zoom, shifted by the start padding, mirrored
                // by the layout direction, then placed relative to the layer start and the scroll.
                val seriesX = ((seriesLayout.groupOffsets[seriesLayout.grouping.groupOfSeries[seriesIndex]] -
                    getColumnLayout(context, seriesKeys, extraStore).totalWidth / 2f) * zoom + startPadding) *
                    measureContext.layoutDirectionMultiplier() + startX - drawContext.scroll
                val visibleIndices: IntRange =
                    getVisibleIndices(entries, visibleRange.start, visibleRange.endInclusive, 1)
                if (!visibleIndices.isEmpty()) {
                    // visibleIndices.last is inclusive, so it gets + 1 for subList.
                    for (entry in entries.subList(visibleIndices.first, visibleIndices.last + 1)) {
                        val info = drawingModel?.getOrNull(seriesIndex)?.get(entry.x)
                        // A height stored in the loaded model takes precedence, which lets the
                        // drawn height differ from the live value.
                        val heightFraction: Number = info?.height ?: (abs(entry.y) / yRange.length())
                        val columnHeight = heightFraction.toFloat() * height
                        val x = entry.x
                        val y = entry.y
                        // For example, x = 3 with minX = 1 and xStep = 1 gives 2 spacings from the
                        // first x.
                        val xFraction = ((x - ranges.minX()) / ranges.xStep()).toFloat()
                        // A NotImplementedError from the column lookup is rethrown as an
                        // IllegalStateException that keeps it as the cause.
                        val column = try {
                            getRepeating(entry.columnIndex, columnProvider.columns) as ColumnComponent
                        } catch (e: NotImplementedError) {
                            throw IllegalStateException(
                                "`ColumnProvider` must implement `getColumn(entry, extraStore)` or the deprecated `getColumn(entry, seriesIndex, extraStore)`.",
                                e,
                            )
                        }
                        // The column's center is the group start plus half the group width, scaled
                        // by zoom, plus one xSpacing per step of x.
                        val canvasX = (halfGroupWidth * zoom + (dimensions as Bounds).xSpacing * xFraction) *
                            measureContext.layoutDirectionMultiplier() + seriesX
                        val stackInfo = stackInfos.getOrPut(x) {
                            StackInfo().apply {
                                positiveY = 0.0
                                negativeY = 0.0
                                positiveHeight = 0f
                                negativeHeight = 0f
                            }
                        }
                        // Non-negative values stack upward from the zero line, negative ones downward.
                        val columnBottom = if (y >= 0.0) {
                            zeroLineY - stackInfo.positiveHeight
                        } else {
                            // A negative column spans from zeroLineY + negativeHeight down by
                            // columnHeight, below the negative columns already stacked at this x.
                            zeroLineY + stackInfo.negativeHeight + columnHeight
                        }
                        // The top is kept at or above the bottom in canvas coordinates.
                        val columnTop = (columnBottom - columnHeight).coerceAtMost(columnBottom)
                        if (y >= 0.0) {
                            stackInfo.positiveY += y
                            stackInfo.positiveHeight += columnHeight
                        } else {
                            stackInfo.negativeY += y
                            stackInfo.negativeHeight += columnHeight
                        }
                        // The marker sits at the end of the column farthest from the zero line.
                        // That is the top for values of 0 and above, and the bottom for negative
                        // values.
                        val markerY = if (y < 0.0) columnBottom else columnTop
                        val thickness = column.thickness
                        // When the group changes, the per-x targets are reset. A later group at
                        // the same x then adds a new MarkerTarget to seriesByKey, while series
                        // within one group share a single target.
                        if (groupIndex != lastSeriesIndex) {
                            columnsByKey.clear()
                            lastSeriesIndex = groupIndex
                        }
                        // Marker targets are recorded only for columns within 1 px of the
                        // horizontal bounds. Columns outside this band are still drawn below.
                        if (!(canvasX <= bounds.left - 1f) && !(canvasX >= bounds.right + 1f)) {
                            // The marker y is clamped into the layer so that marker targets stay
                            // inside the layer bounds.
                            val clampedY = markerY.coerceIn(top, bottom)
                            var fill = column.fill
                            // A fill whose color alpha is 0 is replaced by the column's fallback
                            // fill for the marker color.
                            if (colorAlpha(fill.color) == 0f) {
                                fill = column.fallbackFill
                            }
                            measureContext.dpToPx(thickness)
                            FillConstants.DEFAULT
                            val target = ColumnTarget(entry, clampedY, fill.color)
                            val existing = columnsByKey[x]
                            if (existing != null) {
                                existing.columns.add(target)
                            } else {
                                val markerTarget = MarkerTarget(x, canvasX, mutableListOf(target))
                                columnsByKey[x] = markerTarget
                                seriesByKey.getOrPut(x) { ArrayList() }.add(markerTarget)
                            }
                        }
                        // The thickness is converted from dp, scaled by zoom and split evenly
                        // around canvasX.
                        val halfThickness = drawContext.dpToPx(thickness) * zoom / 2f
                        column.draw(context, canvasX - halfThickness, columnTop, canvasX + halfThickness, columnBottom)
                    }
                }
            }
            // The per-x stack totals are evaluated here but not drawn.
            for ((entryX, stackInfo) in stackInfos) {
                (dimensions as Bounds).xSpacing
                ranges.minX()
                ranges.xStep()
                measureContext.layoutDirectionMultiplier()
                if (groupIndex == 0) {
                    entryX.compareTo(ranges.minX())
                }
                if (groupIndex == grouping.groupCount() - 1) {
                    entryX.compareTo(ranges.maxX())
                }
                if (!(stackInfo.positiveY > 0.0)) {
                    stackInfo.negativeY.compareTo(0.0)
                }
            }
            stackInfos.clear()
        }
        drawContext.canvas.restore()
        stackInfos.clear()
    }

    /**
     * seriesKey takes no part in the hash.
     */
    override fun hashCode(): Int {
        var result = mixFloatHash(columnProvider.columns.hashCode() * 31, 16f, 31)
        result = mixFloatHash((seriesMeasurer.hashCode() + result) * 31, 8f, 961)
        result = (textAlignment.hashCode() + result) * 31
        result = mixFloatHash((seriesStyle.hashCode() + result) * 31, 0f, 31)
        result = (interpolator.hashCode() + result) * 961
        return seriesDataSource.hashCode() + result
    }

    /**
     * seriesKey is not compared, and textAlignment is compared by reference. Two layouts whose
     * alignments are equal but distinct instances are therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarSeriesLayout) return false
        if (columnProvider != other.columnProvider) return false
        if (DpValue(16f) != DpValue(16f)) return false
        if (seriesMeasurer != other.seriesMeasurer) return false
        if (DpValue(8f) != DpValue(8f)) return false
        if (textAlignment !== other.textAlignment) return false
        if (seriesStyle != other.seriesStyle) return false
        if (interpolator != other.interpolator) return false
        if (seriesDataSource != other.seriesDataSource) return false
        return true
    }

    /**
     * Returns the widths and offsets of the column groups, computing them only when the keys,
     * extras or density differ from the cached layout.
     */
    fun getColumnLayout(scope: DensityScope, seriesKeys: List<*>, extraStore: ExtraStore): ColumnGroupLayout {
        val cached = cachedLayout
        // The cache hit needs the same seriesKeys and extraStore instances, compared by reference,
        // and an equal density. An equal but newly built list forces a recompute.
        if (cached != null && cached.seriesKeys === seriesKeys && cached.extraStore === extraStore &&
            cached.density == scope.density.density
        ) {
            return cached
        }
        val grouping = groupSeries(seriesMeasurer, seriesKeys, extraStore)
        val groupCount = grouping.groupCount()
        val groupWidths = Array(groupCount) { DpValue(0f) }
        seriesKeys.forEachIndexed { index, _ ->
            val column = try {
                getRepeating(index, columnProvider.columns) as ColumnComponent
            } catch (e: NotImplementedError) {
                throw IllegalStateException(
                    "`ColumnProvider` must implement `getWidestSeriesColumn(seriesKey, seriesIndex, extraStore)` or the deprecated `getWidestSeriesColumn(seriesIndex, extraStore)`.",
                    e,
                )
            }
            val thickness = column.thickness
            val groupIndex = grouping.groupOfSeries[index]
            // Each group's width is the largest thickness of any column in it.
            if (DpValue(thickness) > groupWidths[groupIndex]) {
                groupWidths[groupIndex] = DpValue(thickness)
            }
        }
        val groupOffsets = FloatArray(grouping.groupCount())
        val spacing = scope.dpToPx(8f)
        var totalWidth = 0f
        // Groups are laid out left to right with 8 dp gaps. For example, widths of 10 dp and 20 dp
        // at density 1 give offsets 0 and 18 and a total width of 38.
        groupWidths.forEachIndexed { index, width ->
            if (index > 0) {
                totalWidth += spacing
            }
            groupOffsets[index] = totalWidth
            totalWidth += scope.dpToPx(width.value)
        }
        return ColumnGroupLayout(
            seriesKeys,
            extraStore,
            scope.density.density,
            grouping,
            groupWidths,
            groupOffsets,
            totalWidth,
        ).also { cachedLayout = it }
    }
}
