/*
 * Draws a label for a set of points above a layer. It reserves a top inset as tall as the text and
 * can draw one vertical tick per distinct x. It draws a cached marker at each point of bar and
 * line series, then draws formatted text centered at the mean x and kept inside the layer.
 * Equality compares the four constructor properties.
 */
package unnamed

class LabelLayer(
    val textRenderer: LabelTextRenderer,
    val placement: TextFormatter,
    val labelProvider: ((Color) -> DrawMarker)? = null,
    val tickDrawer: TickDrawer? = null,
) : DrawableElement {
    override fun updateInsets(
        context: SensorReading,
        insets: FloatBounds,
        dimensions: Paint3,
        model: Any?,
    ) {
        // The cast throws ClassCastException when model is not a DrawState.
        model as DrawState
        val height = textRenderer.getHeight(context)
        // Reserves room above the layer for one line of label text, with 0 dp of extra padding.
        insets.ensureValuesAtLeast(top = context.dpToPx(0.0f) + height)
    }

    override fun updateHorizontalInsets(
        context: SensorReading,
        insets: FloatBounds,
        top: Float,
        model: Any?,
    ) {
        // Horizontal insets are left unchanged.
        return
    }

    fun drawLabel(
        context: DrawContext,
        x: Float,
        y: Float,
        color: Long,
        markerSize: Float,
    ) {
        // Without a provider no marker is drawn.
        val provider = labelProvider ?: return
        val cache = context.measureContext.cacheStore
        val keys = arrayOf<Any>(provider, Color(color))
        // Markers are cached per provider and color.
        var marker = cache.get(indicatorCacheKey, *keys) as DrawMarker?
        if (marker == null) {
            marker = provider.invoke(Color(color))
            cache.put(indicatorCacheKey, *keys, value = marker)
        }
        // The marker is a square of side 2 * markerSize centered on (x, y); for example x = 50 and
        // markerSize = 8 span 42..58.
        marker.draw(context, x - markerSize, y - markerSize, x + markerSize, y + markerSize)
    }

    fun drawLabels(
        context: DrawContext,
        list: List<DoubleFloatProvider>,
    ) {
        val bounds = context.layerBounds
        // Ticks are drawn once per distinct x, so series sharing an x do not repeat the same line.
        tickDrawer?.let { drawer ->
            list.map { it.x }.toSet().forEach { value ->
                drawer.drawVertical(context, value, bounds.top, bounds.bottom)
            }
        }
        val density = context.measureContext
        // Half of 16 dp in pixels; for example at density 2, 32 px gives 16.
        val markerSize = density.dpToPx(16f) / 2f
        // Series of any other type get no markers.
        list.forEach { series ->
            when (series) {
                is BarSeries -> {
                    series.points.forEach { range ->
                        drawLabel(context, series.x, range.y, range.color, markerSize)
                    }
                }

                is MutableLineCartesianLayerMarkerTarget -> {
                    series.points.forEach { point ->
                        drawLabel(context, series.x, point.y, point.color, markerSize)
                    }
                }
            }
        }

        val label = placement.format(context, list)
        // The mean x of all targets; an empty list gives 0f / 0, which is NaN.
        var value = list.fold(0f) { sum, target -> sum + target.x } / list.size
        val labelBounds = textRenderer.getBounds(context, label, maxWidth = (bounds.right - bounds.left).toInt())
        val labelXOffset = (labelBounds.right - labelBounds.left) / 2f
        // Keep the label inside the layer horizontally.
        when {
            // For example, with bounds 0..200, label width 60 and mean x 10: 10 - 30 < 0, so x
            // becomes 30.
            value - labelXOffset < bounds.left -> value = bounds.left + labelXOffset
            value + labelXOffset > bounds.right -> value = bounds.right - labelXOffset
        }
        val labelY = bounds.top - density.dpToPx(0f)
        // maxWidth is twice the distance to the nearer edge, rounded up, so centered text cannot
        // pass either edge; x = 30 in 0..200 gives 60.
        textRenderer.draw(
            context,
            label,
            value,
            labelY,
            verticalPosition = TextAlignment.Top,
            maxWidth = Math.ceil((minOf(bounds.right - value, value - bounds.left) * 2f).toDouble()).toFloat().toInt(),
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LabelLayer) return false

        return textRenderer == other.textRenderer &&
            placement == other.placement &&
            labelProvider == other.labelProvider &&
            tickDrawer == other.tickDrawer
    }

    override fun hashCode(): Int {
        var result = textRenderer.hashCode()
        result = 31 * result + placement.hashCode()
        // The fixed Top anchor and 16f are not checked by equals, but they are the same for every
        // instance, so equal layers still hash alike.
        result = 31 * result + VerticalAnchor.Top.hashCode()
        result = 31 * result + (labelProvider?.hashCode() ?: 0)
        result = 31 * result + 16f.hashCode()
        result = 31 * result + (tickDrawer?.hashCode() ?: 0)
        return result
    }

    companion object {
        /**
         * Shared key for cached markers, combined with the provider and the color.
         */
        @JvmField
        val indicatorCacheKey = PairMarkerInput(10)
    }
}
