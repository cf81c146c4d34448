/*
 * Settles a swipe by moving the animatable toward a target offset, returning early whenever the
 * expiry check reports true: before the frame wait, after it, and after the snap. It stores the
 * distance left in offsetRef, derives velocity as velocityRef over duration, and finally invokes
 * the callback held in callbackState.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SwipeSettleAction(
    private val controller: Animatable2,
    private val offsetRef: Ref.FloatRef,
    private val targetOffset: Int,
    private val velocityRef: Ref.FloatRef,
    private val duration: Float,
    private val callbackState: MutableState2,
    private val config: SwipeConfig,
    private val progressRef: Ref.FloatRef,
    private val info: PointerInputChange,
    private val flagRef: Ref.BooleanRef,
    private val timeMillis: Long,
    private val flagState: MutableState2,
    private val targetRef: Ref.ObjectRef<*>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (SwipeUtils3.checkExpired(flagRef, timeMillis, flagState, targetRef)) return

        controller.awaitFrame()

        // Recheck after the frame wait
        if (SwipeUtils3.checkExpired(flagRef, timeMillis, flagState, targetRef)) return

        val startOffset: Float = controller.currentValue().toFloat()
        // Distance still to travel, for example target 100 with current value 40 gives 60.
        val offset = targetOffset.toFloat() - startOffset
        offsetRef.element = offset.toDouble().toFloat()

        val velocity = velocityRef.element / duration
        // Zero, negative or NaN velocity ends here without snapping or calling back, since the
        // negated comparison is also true for NaN.
        if (!(velocity > 0f)) return

        UiHelpers2.snapToIndex(controller, targetOffset, velocity, offset)

        if (SwipeUtils3.checkExpired(flagRef, timeMillis, flagState, targetRef)) return

        @Suppress("UNCHECKED_CAST")
        val callback = callbackState.value as (SwipeEvent) -> Unit
        val remaining = UiHelpers2.coerceFraction(offsetRef.element, velocity).coerceAtLeast(0.0f)
        val event = Float.intBitsToFloat((info.position and 0xffffffffL).toInt())
        callback.invoke(SwipeEvent())
    }
}
