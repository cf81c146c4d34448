package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Cancels the job held in [jobHolder], if any, and stores a newly launched one in its place.
 */
class LaunchJobAction(
    private val scope: CoroutineScope,
    private val jobHolder: sa5<Job?>,
    private val sessionId: Int,
    private val startParams: k95<Float, *>,
    private val stopParams: k95<Float, *>,
) : () -> Unit {
    override fun invoke() {
        // Cancel first, so the holder only ever tracks the newest launch and at most one job from
        // it runs.
        jobHolder.value?.cancel()
        jobHolder.value = scope.launch { sessionId.playContinuously(startParams, stopParams) }
    }
}
