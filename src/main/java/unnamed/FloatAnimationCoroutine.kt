/*
 * Makes one call on animator, chosen by caseIndex. Most indices pass a float target and a spec to
 * b, either from an AnimationSpecFactory tween or an AnimationSpecs preset. Index 4 passes only
 * the target, and index 5 calls h instead.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class FloatAnimationCoroutine(
    val animator: yj,
    continuation: Continuation<Any?>?,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    // Each index picks one target value and animation spec.
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> animator.b(1.15f, AnimationSpecFactory.tweenSpec(100, 6, null))
            1 -> animator.b(55f, AnimationSpecFactory.tweenSpec(100, 6, null))
            2 -> animator.b(1f, AnimationSpecFactory.tweenSpec(150, 6, null))
            3 -> animator.b(45f, AnimationSpecFactory.tweenSpec(150, 6, null))
            4 -> animator.b(0f)
            5 -> animator.h()
            // Unlike indices 0–3, cases 6 and 7 pass an Interpolator2 instance instead of null as
            // the third tweenSpec argument.
            6 -> animator.b(1f, AnimationSpecFactory.tweenSpec(300, 2, Interpolator2()))
            7 -> animator.b(0f, AnimationSpecFactory.tweenSpec(250, 2, Interpolator2()))
            8 -> animator.b(1f, AnimationSpecs.toggleSpec)
            9 -> animator.b(1f, AnimationSpecs.showSpec)
            10 -> animator.b(1f, AnimationSpecs.revealSpec)
            11 -> animator.b(0f, AnimationSpecs.toggleSpec)
            12 -> animator.b(0f, AnimationSpecs.hideSpec)
            else -> animator.b(0f, AnimationSpecs.dismissSpec)
        }
    }
}
