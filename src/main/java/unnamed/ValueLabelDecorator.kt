/*
 * Draws a horizontal tick across the bounds at the height where a value falls in the axis range
 * and, when a label renderer is given, draws the formatted value beside it. The requested vertical
 * alignment is a preference that flips to the other side when the label would run past the bounds.
 * equals and hashCode cover the same six constructor properties.
 */
package unnamed

/**
 * A [ValueDecorator] that draws a tick on the [ValueAxis] at the [valueProvider]'s position.
 * Optionally also labels with the value.
 *
 * @param valueProvider returns the relevant value for the position of the decorator's tick.
 * @param line draws the tick on the value axis line.
 * @param labelFormatter formats the displayed tick label.
 */
internal class ValueLabelDecorator(
    private val valueProvider: (NullableTarget) -> Number,
    private val line: TickDrawer,
    private val label: LabelTextRenderer? = null,
    private val labelFormatter: (NullableTarget) -> CharSequence =
        ValueFormatter(valueProvider, 25),
    private val horizontalAlign: HorizontalAlign = HorizontalAlign.Start,
    private val verticalAlign: TextAlignment2 = TextAlignment2.Top,
) : ValueDecorator {

    @Override
    override fun draw(context: DrawContext): Unit = with(context) {
        val valueRange = this.reading.unit.convertFrom(null)

        val value = valueProvider(this.reading.source.target).toDouble()
        val valueText = labelFormatter(this.reading.source.target)

        // Maps the value linearly from bottom to top: with min 0, range 100, value 25, top 0 and
        // bottom 200, the tick lands at 200 - 0.25 * 200 = 150.
        val tickLocation = bounds.bottom -
            (value - valueRange.min).div(valueRange.range()).toFloat()
                .times(bounds.bottom - bounds.top)

        line.drawTick(
            this,
            start = bounds.left,
            end = bounds.right,
            location = tickLocation,
        )

        // Without a label renderer only the tick is drawn.
        label ?: return

        val labelSize =
            label.measure(context, valueText)
        val labelTickSize = line.tickSize
        val componentSize = line.tickSize

        // Half the tick size in pixels, the gap kept between tick and label in the fit checks
        // below.
        val tickSizePx = reading.toPx(labelTickSize) / 2f

        // Center is kept only if the label fits centred on the tick, then Top if it fits above,
        // else Bottom. Example: tick at 150, half tick 4, label 20, top 0 gives 150 - 4 - 20 = 126
        // >= 0, so Top holds.
        val adjustedLabelPos = when (verticalAlign) {
            TextAlignment2.Center -> when {
                (tickLocation - labelSize / 2f >= bounds.top) && (tickLocation + labelSize / 2f <= bounds.bottom) -> TextAlignment2.Center
                tickLocation - tickSizePx - labelSize >= bounds.top -> TextAlignment2.Top
                else -> TextAlignment2.Bottom
            }

            TextAlignment2.Top -> if (tickLocation - tickSizePx - labelSize >= bounds.top) TextAlignment2.Top else TextAlignment2.Bottom
            TextAlignment2.Bottom -> if (tickLocation + tickSizePx + labelSize <= bounds.bottom) TextAlignment2.Bottom else TextAlignment2.Top
        }

        val tickCenterX = when (horizontalAlign) {
            HorizontalAlign.Start -> alignedX(bounds, reading.isRtl)
            // Reads the Float packed in the upper 32 bits of packedDoubleBottomRight.
            HorizontalAlign.Center -> Float.fromBits((bounds.packedDoubleBottomRight() shr 32).toInt())
            HorizontalAlign.End -> if (reading.isRtl) bounds.right else bounds.left
        }

        // Top and Bottom shift the anchor by half the tick size off the tick line.
        val tickCenterY = when (adjustedLabelPos) {
            TextAlignment2.Top -> tickLocation - reading.toPx(componentSize) / 2f
            TextAlignment2.Center -> tickLocation
            TextAlignment2.Bottom -> tickLocation + reading.toPx(componentSize) / 2f
        }

        // Start and End are swapped for the label's own alignment; Center stays.
        val adjustedLabelAlignment = when (horizontalAlign) {
            HorizontalAlign.End -> HorizontalAlign.Start
            HorizontalAlign.Start -> HorizontalAlign.End
            HorizontalAlign.Center -> HorizontalAlign.Center
        }

        label.draw(
            this,
            valueText,
            tickCenterX,
            tickCenterY,
            adjustedLabelAlignment,
            adjustedLabelPos,
            maxWidth = (bounds.right - bounds.left).toInt(),
        )
    }

    @Override
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModel = other as? ValueLabelDecorator ?: return false

        return valueProvider == otherModel.valueProvider &&
            line == otherModel.line &&
            label == otherModel.label &&
            labelFormatter == otherModel.labelFormatter &&
            horizontalAlign == otherModel.horizontalAlign &&
            verticalAlign == otherModel.verticalAlign
    }

    @Override
    override fun hashCode(): Int {
        // Uses the same six properties as equals, so equal decorators hash alike.
        var result = valueProvider.hashCode()
        result = 31 * result + line.hashCode()
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + labelFormatter.hashCode()
        result = 31 * result + horizontalAlign.hashCode()
        result = 31 * result + verticalAlign.hashCode()
        // Trailing terms for a fixed 0f value and a null value.
        result = 31 * result + 0f.hashCode()
        return 31 * result
    }
}
