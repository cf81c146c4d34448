/*
 * Suspends the caller while a RotateToBlock, built from the owner's rotation controller, the
 * target angle and the duration, runs in a new coroutine scope; it returns once that block and its
 * child coroutines finish.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ScopedRunnerCoroutine(
    private val owner: RotationNode,
    private val rotateTo: Float,
    private val duration: Long,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend() {
        with(this@ScopedRunnerCoroutine.owner.rotationState) {
            coroutineScope(
                RotateToBlock(
                    controller,
                    rotateTo,
                    duration.toDuration(),
                    false,
                    null,
                ) as suspend CoroutineScope.() -> Unit,
            )
        }
    }
}
