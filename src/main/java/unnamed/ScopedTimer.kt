/*
 * Manages at most one running delayed job and one pending CameraInputJob, built from the scope,
 * state and action it holds.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScopedTimer(
    @JvmField val scope: CoroutineScope,
    @JvmField val state: Request2?,
    @JvmField val action: (() -> Unit)?,
) {
    @JvmField var pendingTask: CameraInputJob? = null
    @JvmField var job: Job? = null

    /**
     * Both references are cleared before the task is cancelled. A second call then finds nothing
     * and returns early.
     */
    fun cancel() {
        job?.cancel()
        job = null
        val task = pendingTask ?: return
        pendingTask = null
        task.cancel()
    }

    fun schedule(ty: CameraInputJob, millis: Long) {
        // Any earlier job is cancelled first, so only the latest schedule call keeps a running
        // job.
        job?.cancel()
        @Suppress("UNCHECKED_CAST")
        this.job = ty.jobScope.launch(
            block = DelayedTaskLambda(millis, this, ty, null) as suspend CoroutineScope.() -> Unit
        )
    }

    fun createTask(): CameraInputJob {
        // The ref exists before the task so that LambdaDispatch can reach the task it belongs to
        // once element is set.
        val m = Ref.ObjectRef<CameraInputJob>()
        val ig = LambdaDispatch(this, m, 10)
        val ty = CameraInputJob(scope, state, null, ig, 12)
        m.element = ty
        pendingTask = ty
        return ty
    }
}
