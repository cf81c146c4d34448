/*
 * Draws each series of a cartesian model as a stroked path, then walks its visible entries twice
 * with per-entry callbacks. prepareLayout widens the chart ranges from each series' y range, and
 * renderContent reserves insets for the largest point. prepareTransition turns every entry's y
 * into a fraction of the y range and passes it to dataSource. resolveValue stores the state
 * fetched from dataSource under seriesKey, and drawLayer reads it back to animate entry heights
 * and a horizontal reveal clip. With no stored state, drawLayer uses raw fractions and no clip.
 */
package unnamed

import android.webkit.WebView

class ColumnSeriesRenderer(
    val pointFactory: BarItemFactory,
    val scale: DoubleInterpolator,
    val dataSource: SeriesDataSource,
    val seriesKey: SeriesKey,
) : AbstractRenderer<LineCartesianLayerModel>() {
    /**
     * Cleared at the start of every drawLayer; getStyles returns this same mutable map rather than
     * a copy.
     */
    private val cache = mutableMapOf<Any, Matrix<Span, DeveloperId, Span>>()
    /**
     * One reusable path, rewound before each series so one series' segments never reach the next
     * series' drawPath.
     */
    private val paintCanvas = PathUtils2.createPath()

    init {
        PaintFactory.instance().configure(5)
    }

    override fun getStyles(): MutableMap<Any, Matrix<Span, DeveloperId, Span>> = cache

    /**
     * Makes a point renderer per series, dropping nulls. It takes the largest of 2 dp and each
     * renderer's largest point size, halves it and raises both sides of xt to at least that value.
     * With no non-null renderer, maxOf throws.
     */
    override fun drawMarkers(ku: SensorReading, xt: Span3D, target: Paint3, model: LineCartesianLayerModel) {
        val visible = model.series.indices
            .mapNotNull { i ->
                val seriesKey = model.seriesKeys[i]
                pointFactory.create(seriesKey, i, model.target)
            }
        // Example: a 10 dp largest point at 2 px per dp gives 20 px, so each side is at least 10
        // px.
        val maxHalf = visible.maxOf { maxOf(ku.toPx(2f), ku.toPx(it.nestedState?.getLargestPoint(model.target)?.size ?: 0f)) } / 2f
        xt.coerceAtLeastAll(maxHalf, maxHalf)
    }

    /**
     * Starts from the model's minY/maxY and widens them with each series' y range as its renderer
     * reports it. Example: model 0..10 and a series spanning -2..8 give -2..10. The x bounds go
     * through scale unchanged by the series.
     */
    override fun prepareLayout(ranges: MutableCartesianChartRanges, model: LineCartesianLayerModel) {
        val target = model.target
        var minY = model.minY
        var maxY = model.maxY
        model.series.forEachIndexed { index, points ->
            val key = model.seriesKeys[index]
            val renderer = pointFactory.create(key, index, target)
            val range = renderer.contentMap.getYRange(points.map { it.y })
            minY = minOf(minY, range.start.toDouble())
            maxY = maxOf(maxY, range.endInclusive.toDouble())
        }
        ranges.extendRanges(
            scale.preprocess(model.minX, target),
            scale.postprocess(model.maxX, target),
            scale.evaluate(minY, maxY, model.target),
            scale.interpolate(minY, maxY, model.target),
        )
    }

    /**
     * Normalises each entry's y as (y - left) / right of the gutter range. Example: y 15, left 10,
     * right 20 gives 0.25. A null model passes a null target state alongside the previous one; a
     * new state always starts with both values at 1f.
     */
    override fun prepareTransition(model: LineCartesianLayerModel?, ranges: ChartRanges, store: AttributeBag) {
        val previous = store.values[seriesKey] as TransitionState?
        var state: SeriesAnimationState? = null
        if (model != null) {
            val yRange = ranges.gutter(null)
            val seriesStates = model.series.map { entries ->
                entries.associate { it.x to EntryAnimation(((it.y - yRange.left) / yRange.right).toFloat()) }
            }
            state = SeriesAnimationState(seriesStates, model.seriesKeys, 1f, 1f)
        }
        dataSource.setStates(previous, state)
    }

    /**
     * The reveal clip comes from the stored state's opacity, and entry heights come from its
     * per-entry fractions, falling back to raw normalised y.
     */
    override fun drawLayer(rt: RenderContext, model: LineCartesianLayerModel) {
        cache.clear()
        paintCanvas.rewind()
        val target = rt as DrawContext
        val clip = target.bounds
        val reading = target.reading
        val animationState = reading.store().get(seriesKey) as SeriesAnimationState?
        val clipProgress = animationState?.opacity ?: 1f
        val needsClip = clipProgress < 1f
        // Without inversion, left 0, right 100 and progress 0.25 give clipX 75, so only the right
        // quarter is drawn. Inverted charts clip the right edge instead.
        val clipX = if (!needsClip) null else if (reading.isInverted()) {
            LabelledTextFormatter.interpolate(clip.right, clip.left, clipProgress, clip.left)
        } else {
            clip.right - (clip.right - clip.left) * clipProgress
        }

        if (clipX != null) {
            // Saved before clipping so the clip can be undone once all series are drawn.
            target.canvas.save()
            if (reading.isInverted()) {
                target.canvas.clipRect(clip.copy(right = clipX))
            } else {
                target.canvas.clipRect(clip.copy(left = clipX))
            }
        }

        applyProgress(rt, animationState?.progress ?: 1f)
        model.series.forEachIndexed { index, entries ->
            val key = model.seriesKeys[index]
            val animation = animationState?.getOrNull(index)
            paintCanvas.rewind()
            val renderer = pointFactory.create(key, index, model.target)
            val paint = target.paint
            // The pixel x where an entry at x == left lands, since every x mapping adds base last.
            val base = clip.startPosition(reading.isInverted()) + paint.density() * reading.scale() - target.offset
            val linePoints = mutableListOf<PackedPoint>()
            val pointConnector = renderer.contentMap
            val linePaint = renderer.linePaint
            val left = reading.unit.left
            val right = reading.unit.right
            val visibleXRange = rangeOf(rt)
            // One extra entry on top of the connector's padding; stays null when the connector
            // reports none.
            val visiblePadding = pointConnector.getVisiblePadding()?.plus(1)
            val start = clip.startPosition(reading.isInverted())
            val bottom = clip.bottom
            // Far edge of the drawable area, used to stop walking points once past it.
            val end = LabelledTextFormatter.interpolate(clip.right, clip.left, reading.scale(), start)
            val indices = indexRange(
                entries,
                visibleXRange.start.toDouble(),
                visibleXRange.endInclusive.toDouble(),
                visiblePadding,
            )

            val visibleRange = if (!indices.isEmpty()) {
                for (entry in entries.subList(indices.first, indices.last + 1)) {
                    // Example: left 0, right 1, xSpacing 10, scale 2 and base 5 put entry.x 3 at 3
                    // * 20 + 5 = 65.
                    val x = ((entry.x - left) / right).toFloat() * ((paint as Bounds).xSpacing * reading.scale()) + base
                    val yRange = reading.unit.gutter(null)
                    val fraction = animation?.get(entry.x)?.clipToSliderGroup
                        ?: ((entry.y - yRange.left) / yRange.right).toFloat()
                    // A fraction of 0 maps to bottom and 1 to top. Example: bottom 200, top 0 and
                    // fraction 0.25 give 150.
                    val y = bottom - (bottom - clip.top) * fraction
                    // x in the high 32 bits, y in the low 32 bits
                    val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                    linePoints.add(PackedPoint(packed))
                }

                // Trim the drawn range to the points that are on screen, keeping one point past each edge.
                var pointIndex = 0
                var firstVisible = -1
                var lastVisible = -1
                while (pointIndex < linePoints.size) {
                    val x = Float.fromBits((linePoints[pointIndex].packedValue shr 32).toInt())
                    val nextIndex = pointIndex + 1
                    val nextX = linePoints.getOrNull(nextIndex)?.let { Float.fromBits((it.packedValue shr 32).toInt()) }
                    // A point is dropped only when it and its successor both lie beyond start.
                    // That is greater than start when not inverted and less when inverted. The
                    // last point, with no successor, always counts as visible.
                    val isVisible = !(nextX != null &&
                        (reading.isInverted() && x < start || !reading.isInverted() && x > start) &&
                        (reading.isInverted() && nextX < start || !reading.isInverted() && nextX > start))
                    val isPastEnd = reading.isInverted() && x > end || !reading.isInverted() && x < end
                    if (isVisible && firstVisible == -1) {
                        firstVisible = pointIndex
                    }
                    if (isVisible) {
                        lastVisible = pointIndex
                    }
                    if (!isPastEnd) {
                        pointIndex = nextIndex
                        continue
                    }
                    // The first point past end closes the range. isVisible was already applied to
                    // it, so lastVisible usually already points at it. When lastVisible was never
                    // set, firstVisible is -1 too, and the result is empty.
                    if (lastVisible != -1) {
                        pointIndex = lastVisible
                    }
                    lastVisible = pointIndex
                    break
                }
                // These indices refer to linePoints, which begin at indices.first rather than at
                // entry 0.
                if (firstVisible == -1) IntRange.EMPTY else IntRange(firstVisible, lastVisible)
            } else {
                IntRange.EMPTY
            }

            // Otherwise paintCanvas stays rewound, so the drawPath below draws nothing.
            if (linePoints.isNotEmpty() && !visibleRange.isEmpty()) {
                renderer.contentMap.interpolate(rt, paintCanvas, linePoints, visibleRange)
            }

            val color = renderer.fill.color.value
            // Stroke width, cap, shader and colour are set again for every series before stroking.
            linePaint.setStrokeWidth(reading.toPx(2f))
            linePaint.setStrokeCap(0)
            linePaint.setShader(null)
            target.toPx(2f)
            linePaint.setColor(color)
            target.canvas.drawPath(paintCanvas, linePaint)

            // Both passes run over the same visible entries after the path is stroked; the first
            // pass finishes before the second starts.
            forEachVisibleBar(this, rt, entries, base, animation, WidthCells(this, rt, key, color))
            forEachVisibleBar(this, rt, entries, base, animation, PointPositioner(renderer, rt, this))
        }

        target.canvas.restore()
        if (clipX != null) {
            target.canvas.restore()
        }
    }

    /**
     * Example: a largest point of 8 dp at 2 px per dp gives pointSize 16, a buffer of 64 + 16 =
     * 80, and 8 px added to the start and end insets. With an empty series list, maxOf throws.
     */
    override fun renderContent(ku: SensorReading, c: Bounds, model: LineCartesianLayerModel) {
        val seriesList = model.series
        val seriesKeys = model.seriesKeys
        val target = model.target
        val maxFixedDimension = (0 until seriesList.size).maxOf { i ->
            Dimens(pointFactory.create(seriesKeys[i], i, target).nestedState?.getLargestPoint(target)?.size ?: 0f)
        }
        val pointSize = ku.toPx(maxFixedDimension.px)
        val bufferWidth = ku.toPx(32f) + pointSize
        ku.insets()
        val top = ku.toPx(0f)
        ku.insets()
        val bottom = ku.toPx(0f)
        val halfPointSize = pointSize / 2f
        ku.insets()
        val start = ku.toPx(0f) + halfPointSize
        ku.insets()
        c.setBounds(bufferWidth, top, bottom, start, ku.toPx(0f) + halfPointSize)
    }

    /**
     * A null fetch removes the key, so drawLayer falls back to progress and opacity of 1 and raw y
     * fractions.
     */
    override suspend fun resolveValue(j: AttributeBag, f: Float) {
        val update = dataSource.fetchState(f) as SeriesAnimationState?
        if (update != null) {
            j.put(seriesKey, update)
        } else {
            j.values.remove(seriesKey)
        }
    }

    companion object {
        @JvmStatic
        fun computeBarX(base: Float, rt: RenderContext, left: Double, right: Double, point: Quin3D): Float {
            val target = rt as DrawContext
            return target.reading.scale() * (target.paint as Bounds).xSpacing * ((point.x - left) / right).toFloat() + base
        }

        @JvmStatic
        fun forEachVisibleBar(
            layer: ColumnSeriesRenderer,
            rt: RenderContext,
            barEntries: List<Quin3D>,
            base: Float,
            animation: Map<Double, EntryAnimation>?,
            onBarItem: (current: Quin3D, x: Float, y: Float, previousX: Float?, nextX: Float?) -> Unit,
        ) {
            val target = rt as DrawContext
            val reading = target.reading
            val left = reading.unit.left
            val right = reading.unit.right
            val visibleXRange = rangeOf(rt)
            val clip = target.bounds
            val start = clip.startPosition(reading.isInverted())
            val bottom = clip.bottom
            val end = LabelledTextFormatter.interpolate(clip.right, clip.left, reading.scale(), start)
            val indices = indexRange(
                barEntries,
                visibleXRange.start.toDouble(),
                visibleXRange.endInclusive.toDouble(),
                1,
            )
            var nextX: Float? = null
            var previousX: Float? = null
            for (index in indices) {
                val entry = barEntries[index]
                val nextEntry = barEntries.getOrNull(index + 1)
                val x = nextX ?: computeBarX(base, rt, left, right, entry)
                nextX = nextEntry?.let { computeBarX(base, rt, left, right, it) }
                // Skip entries whose segment lies entirely before the visible start.
                if (nextX == null ||
                    !(reading.isInverted() && x < start || !reading.isInverted() && x > start) ||
                    !(reading.isInverted() && nextX < start || !reading.isInverted() && nextX > start)
                ) {
                    val yRange = reading.unit.gutter(null)
                    val fraction = animation?.get(entry.x)?.clipToSliderGroup
                        ?: ((entry.y - yRange.left) / yRange.right).toFloat()
                    onBarItem(entry, x, bottom - (bottom - clip.top) * fraction, previousX, nextX)
                    // Returns right after reporting the first entry past end, so at most one such
                    // entry reaches the callback.
                    if (reading.isInverted() && x > end || !reading.isInverted() && x < end) {
                        return
                    }
                }
                previousX = x
            }
        }
    }

    /**
     * seriesKey plays no part in equality; only pointFactory, scale and dataSource are compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnSeriesRenderer) return false

        return pointFactory == other.pointFactory && Dimens(32f) == Dimens(32f) &&
            scale == other.scale && dataSource == other.dataSource
    }

    override fun hashCode(): Int {
        // Combines pointFactory.key, the constant 32f, scale and dataSource; seriesKey is left
        // out, as in equals.
        val hash = combineHash(pointFactory.key.hashCode() * 31, 32f, 31)
        val combined = (scale.hashCode() + hash) * 961
        return dataSource.hashCode() + combined
    }
}
