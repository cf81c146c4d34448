/*
 * Fills, and optionally strokes, a shape inside the rectangle passed to draw, after shrinking that
 * rectangle by the insets and by half the stroke width. The shape's outline is built from the
 * final width and height, packed into one Long. The painters built from segmentSpecs draw first,
 * in a temporarily translated draw scope. Then the fill paint and the stroke paint draw the
 * outline on the node's canvas.
 */
package unnamed

class BorderStroke(
    val fillColor: Color3,
    val shape: BoxAlignmentSpec = ComposeUtils2.defaultStrategy,
    val insets: Insets2 = Insets2.ZERO,
    val strokeColor: Color3 = Color3.Transparent,
    val strokeWidth: Float = 0f,
    val segmentSpecs: List<ShadowStyle> = emptyList(),
) : DrawModifier {
    private val fillPath = PaintFactory.createPaint().apply {
        this.setColor(fillColor.packedValue)
    }
    private val strokePath = PaintFactory.createPaint().apply {
        this.setColor(strokeColor.packedValue)
        // stroke painting style
        this.setStyle(1)
    }
    private val segments: List<SegmentPainter> = run {
        PathUtils2.createPath()
        val segments = segmentSpecs.map {
            SegmentPainter(shape, it, ComposeNodeSetters.defaultSetters)
        }
        segments
    }

    init {
        require(strokeWidth.compareTo(0f) >= 0) {
            "`strokeThickness` must be nonnegative."
        }
    }

    fun draw(
        node: StateHolderNode2,
        left: Float, top: Float, right: Float, bottom: Float,
    ) {
        val insets = this.insets
        var left = left + insets.left(node)
        var top = top + node.toPx(insets.top)
        var right = right - insets.right(node)
        var bottom = bottom - node.toPx(insets.bottom)

        // Insets that meet or cross leave no area, so nothing is drawn, not even the segments.
        if (left >= right || top >= bottom) {
            return
        }

        val strokeWidth = node.toPx(this.strokeWidth)
        if (strokeWidth != 0f) {
            // Shrinking each side by half the width keeps a stroke centered on the outline inside
            // the bounds, so 0..20 with a 4px stroke becomes 2..18. Equal edges are still drawn
            // here, unlike in the check above.
            val half = strokeWidth / 2
            left += half
            top += half
            right -= half
            bottom -= half

            if (left > right || top > bottom) {
                return
            }
        }

        val width = right - left
        val height = bottom - top
        // Width and height packed into a single size value
        val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        val layoutDirection = node.layoutDirection
        val density = node.density
        val outline = shape.createOutline(size, density, layoutDirection)

        if (segments.isNotEmpty()) {
            val drawParams = node.drawParams
            drawParams.size = size
            val drawScope = drawParams.drawScope
            // Segments draw in coordinates local to the rectangle, and the finally restores the
            // shared transform even if a painter throws.
            drawScope.drawContext.transform.translate(left, top)
            try {
                for (segment in segments) {
                    segment.draw(drawParams, drawParams.size)
                }
            } finally {
                drawScope.drawContext.transform.translate(-left, -top)
            }
        }
        val canvas = node.canvas
        try {
            canvas.save()
            node.canvas.translate(left, top)
            node.canvas.drawOutline(outline, fillPath)

            // The stroke is skipped when it has no width or is fully transparent. Its width is set
            // on each call because it is the pixel value from node.toPx.
            if (strokeWidth != 0f && strokeColor.alpha != 0f) {
                strokePath.setStrokeWidth(strokeWidth)
                node.canvas.drawOutline(outline, strokePath)
            }
        } finally {
            canvas.restore()
        }
    }

    /**
     * Compares the same six properties that hashCode combines, so equal borders hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BorderStroke) return false

        if (this.fillColor != other.fillColor) return false
        if (this.shape != other.shape) return false
        if (this.insets != other.insets) return false
        if (this.strokeColor != other.strokeColor) return false
        if (this.strokeWidth.compareTo(other.strokeWidth) != 0) return false
        if (this.segmentSpecs != other.segmentSpecs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fillColor.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + insets.hashCode()
        result = 31 * result + strokeColor.hashCode()
        result = 31 * result + strokeWidth.hashCode()
        result = 31 * result + segmentSpecs.hashCode()
        return result
    }


}
