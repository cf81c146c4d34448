/*
 * Moves the map camera to a target update, stretching or shortening the easing effect by the
 * animator duration scale. It claims a command bound to the current Job, awaits the controller,
 * rewrites the effect for the scale, then runs the command inside withMapSafe.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ScaledEffectLambda(
    private val owner: MapState,
    private val target: CameraUpdate,
    private val value: Easing3
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        val command = CameraCommandController.ownCommand(owner.eventBridge, coroutineContext[Job], 4)
        val controller = owner.controllerSource.awaitController()
        val scale = AnimatorDurationUtils.getScaleFactor()
        val effect = value
        AnimatorDurationUtils.requireValidScale(scale)
        // At a scale of exactly 1 the effect is used as given; otherwise Ease2 and FlyEffect are
        // rebuilt and any other effect passes through.
        val ease = if (scale != 1f) {
            when (effect) {
                is Ease2 -> {
                    val builder = Ease2Builder(effect)
                    builder.duration = AnimatorDurationUtils.scaleDuration(scale, effect.duration)
                    Ease2(builder)
                }
                is FlyEffect -> {
                    val duration = effect.duration
                    // With no duration to scale, a nonzero scale goes to an onComplete action, and
                    // a zero scale sets bypassEffects instead.
                    if (duration == null) {
                        if (scale != 0f) {
                            FlyEffect(effect) { onComplete = ScaledActionLambda(effect, scale) }
                        } else {
                            FlyEffect(effect) { bypassEffects = true }
                        }
                    } else {
                        FlyEffect(effect) { this.duration = AnimatorDurationUtils.scaleDuration(scale, duration) }
                    }
                }
                else -> effect
            }
        } else {
            effect
        }
        controller.withMapSafe {
            command.execute(controller, target, ease)
        }
    }
}
