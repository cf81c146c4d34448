/*
 * Runs a suspend block in a coroutine scope only once the holder behind lock.delegate accepts the
 * scope's Job, then clears that Job from the holder whether the block returns or throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class JobScopedBlock(
    private val lock: ComposeHelper,
    private val block: suspend () -> Unit,
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mutex = lock.delegate as MultiPurposeHolder
        val current = scope.coroutineContext[Job] ?: run {
            ThrowUtils.throwIllegalStateForMessage("Internal error. coroutineScope should've created a job.")
            return
        }

        // A false answer skips the block, and clearJob is then not called for this Job.
        if (!mutex.cancelAndJoin(current)) return

        try {
            block()
        } finally {
            mutex.clearJob(current)
        }
    }
}
