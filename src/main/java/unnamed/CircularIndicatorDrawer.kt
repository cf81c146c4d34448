/*
 * Draws a vertical scrollbar as two rounded rectangles, a track and then a thumb, against the
 * right edge less the end padding. Nothing is drawn when the item count is zero, the alpha is not
 * positive, or the thumb is at least as long as the track. The thumb length is smoothed across
 * frames. The first frame snaps to it, a change of at least 1 starts an animation, and smaller
 * changes snap. runningAnimation holds the last launched Job, so only one animation runs at a
 * time. While it is active, new targets are ignored.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AngleState(
    val metrics: ScrollbarMetrics,
    val endPaddingDp: Float,
    val cornerRadiusDp: Float,
    val colors: ScrollbarColors,
    val topPadding: Float,
    val bottomPadding: Float,
    val scope: CoroutineScope,
    val thumbColor: Long,
    val itemCount: ObservableIntValue,
    val alpha: FloatAnimatable,
    thickness: ComputedValue,
    val thumbLength: FloatAnimatable,
    val runningAnimation: MutableState2,
    thumbAlpha: ComputedValue,
) : Function1<DrawScope, Unit> {
    val thickness: ObservableValue = thickness
    val thumbAlpha: ObservableValue = thumbAlpha

    override fun invoke(p1: DrawScope) {
        val trackColor = colors.trackColor

        val context = p1

        val progressMask = (itemCount as IntStateImpl).intValue()
        // With no items there is nothing to scroll, so the whole scrollbar is skipped.
        if (progressMask == 0) return
        val alphaState = alpha as FloatStateImpl
        // A fully faded scrollbar, with alpha at or below 0, draws nothing.
        val isActive = !(alphaState.floatValue() <= 0f)
        if (!isActive) return
        // A thumb as long as the track or longer means there is nothing to scroll.
        val isOutsideFromVisibleRange = metrics.thumbSize() >= metrics.trackSize
        if (isOutsideFromVisibleRange) return

        val rotationKnobSize = (thickness.value as Number).toFloat()

        val indicatorSize = context.toPx(endPaddingDp)

        val inset: Float
        // An unset (NaN) corner radius falls back to half the thickness, which fully rounds the
        // ends. For example, a thickness of 8 gives a radius of 4.
        if (Dimens.isSame(cornerRadiusDp, Float.NaN)) {
            inset = rotationKnobSize / 2f
        } else {
            inset = context.toPx(cornerRadiusDp)
        }

        // Two floats packed into one Long: first in the high 32 bits, second in the low 32 bits
        val cornerRadius = (inset.toRawBits().toLong() shl 32) or (inset.toRawBits().toLong() and 0xffffffffL)

        // The track is drawn only when its color differs from the fully transparent color value.
        if (trackColor != Colors.color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.unspecified)) {
            // Track
            val trackAlpha = AnimatedSize.alphaOf(trackColor)
            // The track's own alpha is scaled by the fade alpha. For example, 0.4 × 0.5 gives 0.2.
            val color = AnimatedSize.withAlpha(alphaState.floatValue() * trackAlpha, trackColor)
            val width = Float.fromBits((context.size() shr 32).toInt())
            // The x position is the canvas width minus the thickness and the end padding in
            // pixels, which right-aligns the bar.
            val topLeft = ((width - rotationKnobSize - indicatorSize).toRawBits().toLong() shl 32) or
                (topPadding.toRawBits().toLong() and 0xffffffffL)
            // The track spans the height between the two paddings. For example, 800 − 10 − 10
            // gives 780.
            val trackHeight = Float.fromBits((context.size() and 0xffffffffL).toInt()) - topPadding - bottomPadding
            val size = (rotationKnobSize.toRawBits().toLong() shl 32) or
                (trackHeight.toRawBits().toLong() and 0xffffffffL)
            DrawScope.drawRoundRect(context, color, topLeft, size, cornerRadius, null, 0.0f, 240)
        }

        val rotationAngle = metrics.thumbSize().toFloat()
        val thumbLengthState = thumbLength as FloatStateImpl
        // A stored length of 0 is treated as "not yet set" and snaps straight to the current thumb
        // size.
        if (thumbLengthState.floatValue() == 0.0f) {
            thumbLengthState.setFloatValue(rotationAngle)
        } else if (abs(rotationAngle - thumbLengthState.floatValue()) >= 1f) {
            // Make sure we only run one animation at the time
            val previousAnimation = runningAnimation.value as Job?
            if (previousAnimation == null || !previousAnimation.isActive) {
                val from = thumbLengthState.floatValue()
                val to = rotationAngle
                val animation = ThumbAnimation(from, to, thumbLength, null)
                // The Job is stored so that later frames see it active and do not launch another.
                val animationJob = scope.launch(block = animation as suspend CoroutineScope.() -> Unit)
                runningAnimation.value = animationJob
            }
        } else {
            // Changes under 1 are applied directly rather than animated.
            thumbLengthState.setFloatValue(rotationAngle)
        }

        // Thumb
        val sweepAngle = (thumbAlpha.value as Number).toFloat()
        val color = AnimatedSize.withAlpha(alphaState.floatValue() * sweepAngle, thumbColor)
        val length = thumbLengthState.floatValue()
        // The thumb offset is measured from the top padding, matching the track's start.
        val thumbTop = topPadding + metrics.thumbOffset().toFloat()
        val x = Float.fromBits((context.size() shr 32).toInt()) - rotationKnobSize - indicatorSize
        val topLeft = (x.toRawBits().toLong() shl 32) or (thumbTop.toRawBits().toLong() and 0xffffffffL)
        // The thumb's height is the smoothed length, not the raw thumb size.
        val size = (rotationKnobSize.toRawBits().toLong() shl 32) or (length.toRawBits().toLong() and 0xffffffffL)
        DrawScope.drawRoundRect(context, color, topLeft, size, cornerRadius, null, 0.0f, 240)
    }
}
