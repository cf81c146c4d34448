/*
 * Runs an animation on the owner state's animator inside a fresh coroutine scope, after converting
 * the long duration to milliseconds.
 */
package unnamed

import kotlinx.coroutines.coroutineScope

internal class CoroutineScopeAction (
    private val owner: FloatPairStateHolder,
    private val duration: Float,
    private val duration2: Long,
) {
    suspend fun invokeSuspend() {
        val animator = owner.state.animator
        val durationMillis = AnimatableFactory.toDurationMillis(duration2)
        coroutineScope(AnimateBlock(animator, duration, durationMillis, false, null))
    }
}
