/*
 * Drives a scroll toward the target held in timeRef, inside a scope that supplies a scroller, and
 * repeats while a pass asks for another. Each pass reads the current packed value from the shared
 * animation state and measures the distance still remaining. It then either scrolls that distance
 * in one call, or takes one step of startFraction and tweens the rest. The state, target and
 * params refs are handed to ScrollLambda callbacks and flingWithTimeout, and their results decide
 * whether the loop runs again.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

internal class AnimateStepLambda(
    public val animator: ScrollDetector,
    public val colorRef: Ref.ObjectRef<AnimationState>,
    private val timeRef: Ref.LongRef,
    private val paramsRef: Ref.ObjectRef<MouseWheelScrollDelta>,
    private val startFraction: Float,
    private val velocity: Float,
) : suspend (DurationAdder) -> Unit {

    override suspend fun invoke(scope: DurationAdder) {
        val shouldAnimate = Ref.BooleanRef()
        shouldAnimate.element = true
        // Each pass clears the flag first, so the loop ends unless the onFrame callback holding
        // the ref, or the flingWithTimeout result, sets it again.
        while (shouldAnimate.element) {
            shouldAnimate.element = false
            val oldValue = colorRef.element.valueState.value
            val logic = animator.logic
            val oldAnim = logic.pack(oldValue)
            val remaining = logic.minus(timeRef.element, oldAnim)
            // Steps at least as large as the threshold are animated; others are applied directly.
            if (!paramsRef.element.applyImmediately && !(logic.magnitude(remaining) < startFraction)) {
                // The first step has a magnitude of exactly startFraction, in the direction of the
                // remaining distance, and is scrolled right away.
                val newAnim = logic.withMagnitude(startFraction, logic.direction(remaining))
                val scrollDelta = logic.toScrollDelta(newAnim)
                val scroller = scope.scroller
                logic.applyConsumed(scroller.scrollBy(scroller.target, scrollDelta, 1))
                val newValue = logic.plus(oldAnim, newAnim)
                colorRef.element = colorRef.element.copyWith(logic.unpack(newValue))
                // The tween length comes from the distance left after the first step, divided by
                // velocity, rounded and capped at 100; for example, 300 left at velocity 10 gives
                // 30.
                val extraSteps = (logic.magnitude(logic.minus(timeRef.element, newValue)) / velocity).roundToInt().coerceAtMost(100)
                val state = colorRef.element
                val target = timeRef.element
                val onFrame = ScrollLambda(21, animator, paramsRef, timeRef, shouldAnimate)
                val lastValue = Ref.LongRef()
                lastValue.element = newValue
                // Animates the shared state toward the unpacked target; lastValue starts at the
                // stepped position so the frame callback begins from there.
                animateState(
                    state,
                    logic.unpack(target),
                    tweenSpec(extraSteps, 2, Easings.defaultEasing),
                    true,
                    ScrollLambda(20, animator, lastValue, scope, onFrame),
                )
                // If no callback asked for another pass, flingWithTimeout gets whatever remains of
                // 50, for example 50 - 30 = 20, which turns negative once extraSteps exceeds 50.
                if (!shouldAnimate.element) {
                    shouldAnimate.element = ScrollDetector.flingWithTimeout(
                        animator,
                        paramsRef,
                        timeRef,
                        colorRef,
                        50L - extraSteps,
                    )
                }
            } else {
                // Below the threshold, or when applyImmediately is set, the whole remaining
                // distance is scrolled at once and then followed by flingWithTimeout with the full
                // 50.
                val scrollDelta = logic.toScrollDelta(remaining)
                val scroller = scope.scroller
                logic.applyConsumed(scroller.scrollBy(scroller.target, scrollDelta, 1))
                shouldAnimate.element = ScrollDetector.flingWithTimeout(
                    animator,
                    paramsRef,
                    timeRef,
                    colorRef,
                    50L,
                )
            }
        }
    }
}
