/*
 * Scrolls an owner's scroll state to a target rounded away from zero. When animate is set, it then
 * publishes a focus rect to the owner's focus controller. That rect is widened by one only when a
 * specified duration applies, the rect is empty, and the scroll missed the target by at least one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

class ValueAnimationLambda(
    val targetValue: Float,
    val owner: ValueAnimationOwner,
    val animate: Boolean,
    val duration: Long,
    val state: FloatRect
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Round away from zero; NaN and infinities are kept as they are.
        val adjustedTargetValue = (if (targetValue.isNaN() || targetValue.isInfinite()) targetValue else if (targetValue > 0.0f) Math.ceil(targetValue.toDouble()) else Math.floor(targetValue.toDouble())).toFloat()
        val scrollState = owner.scrollState
        // The value returned here is compared with the rounded target below to decide whether the
        // rect is widened.
        val currentValue = ScrollActions.performScroll(scrollState, adjustedTargetValue)
        // Without animate, nothing is emitted and the scroll alone takes effect.
        if (animate) {
            val focusRect = state
            // Widen an empty rect by one when the target was not reached.
            val newFocusRect = if (!DurationUtils.isSpecified(duration)) {
                focusRect
            } else if (focusRect.right - focusRect.left > 0.0f) {
                focusRect
            } else if (abs(adjustedTargetValue - currentValue) < 1.0f) {
                focusRect
            } else {
                focusRect.copy(right = focusRect.right + 1.0f)
            }
            val rectUpdates = owner.focusController.focusRectUpdates
            rectUpdates.emit(newFocusRect)
        }
    }
}
