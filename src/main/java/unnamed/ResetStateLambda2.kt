/*
 * Runs as a coroutine block that either reports false to the settle callback at once, or cancels
 * the running job, snaps both float animatables to zero and resets the stored state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class ResetStateLambda2(
    val immediate: Boolean,
    val callback: SettleState,
    val jobRef: MutableState2<Job?>,
    val animX: FloatAnimatable,
    val animY: FloatAnimatable,
    val stateRef: MutableState2<ResetState>
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (immediate) {
            callback.update(false)
        } else {
            jobRef.value?.cancel()
            (animX as FloatAnimatableImpl).setFloat(0f)
            (animY as FloatAnimatableImpl).setFloat(0f)
            stateRef.value = ResetState(0)
        }
    }
}
