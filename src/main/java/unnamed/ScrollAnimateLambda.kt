/*
 * Animates from 0 to threshold using the given settings, sending each step through an
 * AnimationStepDispatcher that holds valueRef and the drag scope.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ScrollAnimateLambda(
    val threshold: Float,
    val animatable: AnimationSettings,
    val valueRef: Ref.FloatRef
) : suspend DragStepScope.() -> Unit {

    override suspend fun invoke(scope: DragStepScope) {
        ValueAnimations.animate(
            0f,
            threshold,
            animatable,
            AnimationStepDispatcher(5, valueRef, scope)
        )
    }
}
