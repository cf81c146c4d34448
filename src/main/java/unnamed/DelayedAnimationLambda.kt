/*
 * After a one-second delay, runs a 500 ms tween from 1 to 0 and sends each animated value to a
 * FloatStateUpdater bound to holder. The variant only decides which number that updater receives:
 * 2 for variant 0 and 3 otherwise.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits one second, then animates [holder] from 1 to 0; [variant] selects the updater.
 */
class DelayedAnimationLambda(
    val holder: FloatStateHolder,
    val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Every variant other than 0, negatives included, takes the else branch.
        when (variant) {
            0 -> {
                delay(1000L)
                val spec = AnimationSpecs.tween(500)
                val update = FloatStateUpdater(holder, 2)
                Animations.animate(1.0f, 0.0f, spec, update)
            }
            else -> {
                delay(1000L)
                val spec = AnimationSpecs.tween(500)
                val update = FloatStateUpdater(holder, 3)
                Animations.animate(1.0f, 0.0f, spec, update)
            }
        }
    }
}
