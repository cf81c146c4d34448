/*
 * Adds a SupervisorJob under the context's Job. startWorkers launches two WorkerCoroutine blocks,
 * indices 0 and 1, under that job on the scope's context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class SupervisedScope(
    dispatcher: Dispatcher2,
    context: CoroutineContext,
) : BaseScope(
    context,
    DispatchWrapper(DispatchWrapper(dispatcher, null, 8), null, 2),
    DispatchWrapper(HandlerWrapper(3, null, 2), null, 3),
    SpecParams(6),
) {
    /**
     * As a supervisor, one worker failing does not cancel its sibling. If context holds no Job,
     * the supervisor has no parent.
     */
    val supervisorJob: CompletableJob = SupervisorJob(context[Job])

    companion object {
        const val INITIAL_VALUE = 0
    }

    fun startWorkers(host: WorkerHost) {
        CoroutineScope(scope.coroutineContext + supervisorJob).launch(block = WorkerCoroutine(host, this, null, 0))
        CoroutineScope(scope.coroutineContext + supervisorJob).launch(block = WorkerCoroutine(host, this, null, 1))
    }
}
