/*
 * Keeps at most one progress-animation job alive in jobHolder by cancelling the stored job before
 * replacing it. When progress is already 0 and the updater is not finishing, it does nothing.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Snaps the progress to full when finishing; otherwise, while progress remains,
 * restarts the job that animates it, launched in the captured [scope].
 */
class ProgressJobUpdater(
    val finishing: Boolean,
    val scope: CoroutineScope,
    val jobHolder: MutableState2,
    val progress: FloatAnimatable
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The running job is cancelled first, so it cannot keep writing over the snapped value of
        // 1.
        if (finishing) {
            (jobHolder.value as Job?)?.cancel()
            (progress as SnapshotFloatState).setFloatValue(1.0f)
        } else if ((progress as SnapshotFloatState).getFloatValue() > 0.0f) {
            (jobHolder.value as Job?)?.cancel()
            val animation = ProgressAnimationLambda(progress, 0)
            // The job runs in the captured scope, not in the one passed to invoke. Its handle is
            // stored, so the next call can cancel it.
            jobHolder.value = scope.launch(block = animation)
        }
    }
}
