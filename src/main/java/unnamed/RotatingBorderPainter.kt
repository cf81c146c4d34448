/*
 * Draws a node's content and then overlays scroll-style bars showing how much of a larger surface
 * the current bounds cover. It reads the surface size and visible bounds from the shared preview
 * state on every draw. When the bounds change, it cancels and relaunches a coroutine. It maps the
 * bounds into the frame of a rotation that must be a multiple of 90 degrees. It then draws a
 * horizontal bar along the bottom and a vertical bar along the right edge, each only when that
 * axis is not fully visible.
 */
package unnamed

import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RotatingBorderPainter(
    @JvmField var state: PreviewState,
    @JvmField var density: BorderStyle
) : UiNode(), DrawingNode, LocalsConsumer {

    /**
     * Its current value is read on each draw and passed to both bar draw calls.
     */
    @JvmField
    val rotationAnim: AnimatedFloatValue = AnimatedValues.create(1f, 0.01f)

    /**
     * Holds the coroutine started for the most recent bounds change, so a new change can cancel it
     * first.
     */
    @JvmField
    var rotationJob: Job? = null

    /**
     * Holds the bounds seen at the last draw. A new coroutine starts only when they differ, so
     * redraws with unchanged bounds restart nothing.
     */
    @JvmField
    var lastBounds: PixelRect? = null

    @Suppress("UNCHECKED_CAST")
    override fun draw(de: DrawTarget) {
        val drawContext = de as ContentDrawer
        // Content is drawn before the bars so that the bars paint on top of it.
        drawContext.drawContent()

        // The packed size holds the width in the upper 32 bits and the height in the lower 32, as
        // the later shifts read it.
        var drawSize = ((state.sizeState as SnapshotValue).getValue() as SizeValue).packed
        val containerBounds = (state.boundsState as SnapshotValue).getValue() as BoundsF

        val roundedLeft = containerBounds.left.roundToInt()
        val roundedTop = containerBounds.top.roundToInt()
        val roundedRight = containerBounds.right.roundToInt()
        val roundedBottom = containerBounds.bottom.roundToInt()
        var currentBounds = PixelRect(roundedLeft, roundedTop, roundedRight, roundedBottom)

        // Nothing is overlaid while the size is unset or the rounded bounds are empty.
        if (!Sizes.isUnset(drawSize) && !currentBounds.isEmpty()) {
            if (lastBounds != currentBounds) {
                lastBounds = currentBounds
                rotationJob?.cancel()
                rotationJob = getCoroutineScope().launch(
                    Dispatchers.Main.immediate,
                    block = SuspendTask(this, null, 28) as suspend CoroutineScope.() -> Unit
                )
            }

            val rotationAngle = state.transform().rotation
            val density = NodeLocals.current(this, Locals.density) as DensityScale
            val strokeWidth = density.toPx(3f)
            val cornerRadius = density.toPx(6f)
            val glowOffset = density.toPx(12f)
            val strokeWidthHalf = strokeWidth / 2
            // Two floats packed into one long: (x shl 32) or y
            val cornerRadiusPx = (strokeWidthHalf.toRawBits().toLong() shl 32) or (
                strokeWidthHalf.toRawBits().toLong() and 0xffffffffL
            )
            val arrowSize = density.toPx(10f)

            val position = (rotationAnim.currentValue() as Number).toFloat()
            val rotationDegrees = rotationAngle.roundToInt()

            if (rotationDegrees % 90 == 0) {
                var remainder = rotationDegrees % 360
                // Kotlin's % keeps the sign, so -90 becomes 270 here.
                if (remainder < 0) remainder += 360
                // Bring the bounds into the rotated frame
                when (remainder) {
                    90 -> {
                        val height = (drawSize and 0xffffffffL).toInt()
                        // With surface height H = 100 and bounds (10, 20, 30, 40), the rotated
                        // bounds are (60, 10, 80, 30).
                        currentBounds = PixelRect(height - roundedBottom, roundedLeft, height - roundedTop, roundedRight)
                    }
                    180 -> {
                        val shifted = (drawSize shr 32).toInt()
                        val third = (drawSize and 0xffffffffL).toInt()
                        currentBounds = PixelRect(shifted - roundedRight, third - roundedBottom, shifted - roundedLeft, third - roundedTop)
                    }
                    270 -> {
                        val shifted = (drawSize shr 32).toInt()
                        currentBounds = PixelRect(roundedTop, shifted - roundedRight, roundedBottom, shifted - roundedLeft)
                    }
                }

                // Swap width and height for quarter turns
                if (rotationAngle.roundToInt() % 180 != 0) {
                    // A quarter turn swaps the packed width and height so that the visible bounds
                    // and the surface size refer to the same axes.
                    drawSize = ((drawSize shr 32).toInt().toLong() and 0xffffffffL) or (
                        (drawSize and 0xffffffffL).toInt().toLong() shl 32
                    )
                }

                val canvasSize = drawContext.canvas.size()
                val sizeWidth = (drawSize shr 32).toInt()
                val sweepGradient = FillStyle.DEFAULT

                // The bottom bar is drawn only when the visible width is less than the surface
                // width. For example, a canvas 1000 px wide with a 24 px inset on each side and a
                // surface 476 wide gives a scale of 2. Bounds at left 100 and width 50 then draw
                // at x 224 with width 100, but never narrower than the minimum bar size.
                if (currentBounds.width() < sizeWidth) {
                    val scaleX = (Float.fromBits((canvasSize shr 32).toInt()) - glowOffset - glowOffset) / sizeWidth
                    val left = currentBounds.left * scaleX
                    val width = (currentBounds.width() * scaleX).coerceAtLeast(arrowSize)
                    val top = Float.fromBits((canvasSize and 0xffffffffL).toInt()) - cornerRadius - strokeWidth

                    val rectLeftTop = ((left + glowOffset).toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                    val rectSize = (width.toRawBits().toLong() shl 32) or (strokeWidth.toRawBits().toLong() and 0xffffffffL)

                    DrawOps.drawRoundRect(
                        drawContext,
                        this.density.color,
                        rectLeftTop,
                        rectSize,
                        cornerRadiusPx,
                        sweepGradient,
                        position,
                        192
                    )
                }

                val sizeHeight = (drawSize and 0xffffffffL).toInt()
                // This mirrors the bottom bar for the vertical axis. It uses the canvas height and
                // places the bar against the right edge, inset by the corner radius plus the
                // stroke width.
                if (currentBounds.height() < sizeHeight) {
                    val scaleY = (Float.fromBits((canvasSize and 0xffffffffL).toInt()) - glowOffset - glowOffset) / sizeHeight
                    val top = currentBounds.top * scaleY
                    val height = (currentBounds.height() * scaleY).coerceAtLeast(arrowSize)
                    val left = Float.fromBits((canvasSize shr 32).toInt()) - cornerRadius - strokeWidth

                    val rectLeftTop = (left.toRawBits().toLong() shl 32) or ((glowOffset + top).toRawBits().toLong() and 0xffffffffL)
                    val rectSize = (strokeWidth.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)

                    DrawOps.drawRoundRect(
                        drawContext,
                        this.density.color,
                        rectLeftTop,
                        rectSize,
                        cornerRadiusPx,
                        sweepGradient,
                        position,
                        192
                    )
                }
            } else {
                // Any rotation that does not round to a multiple of 90 degrees is rejected.
                Checks.failArgument(Strings.concat("rotation must be a multiple of 90, rotation: ", rotationDegrees))
            }
        }
    }
}
