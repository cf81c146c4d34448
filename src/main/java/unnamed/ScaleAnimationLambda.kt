/*
 * Drives an Animatable2 toward a value: returns when it already targets that value, snaps when
 * animate is false, and otherwise animates with the stored spec.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.scaleAnimationLambda(
    it: Animatable2,
    value: Float,
    animate: Boolean,
    spring: ListChange,
    animationSpec: MutableState<ListChange>,
) {
    if (Dimens.areEqual(it.targetState.value.value, value)) {
        return
    }
    if (!animate) {
        it.snapTo(value = Dimens(value))
    } else {
        val animationSpec2 = animationSpec.value
        MotionSpecs.animate(
            target = it, targetValue = value, animationSpec = animationSpec2, spring = spring,
        )
    }
    // Runs after both the snap and the animate paths, so the next call animates with spring.
    animationSpec.value = spring
}
