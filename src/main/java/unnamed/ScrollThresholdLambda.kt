/*
 * Finishes a drag gesture. Past a threshold it reports to a callback and plays one of two haptic
 * feedbacks chosen by direction and prior state. It then emits any pending event and resets both
 * drag offsets to zero.
 */
package unnamed

import kotlin.math.absoluteValue
import kotlinx.coroutines.CoroutineScope

class ScrollThresholdLambda(
    private val wasDragging: Boolean,
    private val feedback: HapticHost,
    private val dragOffset: FloatStateHolder,
    private val leftFlag: ComposeState,
    private val rightFlag: ComposeState,
    private val eventState: ComposeState,
    private val eventFlow: ComposeBehavior,
    private val otherDragOffset: FloatStateHolder,
) {
    suspend operator fun invoke(scope: CoroutineScope, delta: Float) {
        val offset = dragOffset as FloatStateImpl
        // The callback stored in leftFlag gets the inverse of wasDragging once the offset passes
        // 10.5 in either direction.
        if (offset.getFloatValue().absoluteValue > 10.5f) {
            (leftFlag.value as ((Boolean) -> Unit)?)?.invoke(!wasDragging)
        }
        if (!(rightFlag.value as Boolean) && offset.getFloatValue().absoluteValue >= 1f) {
            // Example: when not dragging, an offset of 5 matches 5 <= 10 and plays 22, and an
            // offset of 12 plays 21. An offset of 10.5 matches neither branch and plays nothing.
            when {
                wasDragging && offset.getFloatValue() <= -11f || !wasDragging && offset.getFloatValue() <= 10f ->
                    (feedback as PlatformHapticFeedback).performHapticFeedback(22)

                wasDragging && offset.getFloatValue() >= -10f || !wasDragging && offset.getFloatValue() >= 11f ->
                    (feedback as PlatformHapticFeedback).performHapticFeedback(21)
            }
        }
        (eventState.value as ShapeEvent?)?.let { scrollEvent ->
            eventFlow.events.tryEmit(StateHolderWrapper(scrollEvent))
        }
        offset.setFloatValue(0f)
        (otherDragOffset as FloatStateImpl).setFloatValue(0f)
    }
}
