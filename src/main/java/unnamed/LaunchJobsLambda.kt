/*
 * Launches two coroutines in the given scope, a state job and then an observer job, and returns
 * only the observer's Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LaunchJobsLambda(
    val jobs: JobStore,
    val state: ViewState,
    val api: LambdaDispatcher,
    val observer: DeferredTask,
) {
    suspend operator fun invoke(scope: CoroutineScope): Job {
        scope.launch(block = JobStateLambda(jobs, state, api, null, 12))
        return scope.launch(block = JobObserverLambda(jobs, observer, null, 16))
    }
}
