/*
 * Runs a suspend block only after the owner's coordinator accepts the scope's Job, and releases
 * that Job in finally, even if the block throws; a missing Job or refused acquire skips it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class JobScopedSuspendLambda(
    val owner: ValueHolder2,
    val block: suspend () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val jobCoordinator = owner.value as JobCoordinator
        val job = scope.coroutineContext[Job]

        if (job == null) {
            CoroutineErrors.fail("Internal error. coroutineScope should've created a job.")
            return
        }

        if (!jobCoordinator.acquire(job)) {
            return
        }

        try {
            block()
        } finally {
            jobCoordinator.release(job)
        }
    }
}
