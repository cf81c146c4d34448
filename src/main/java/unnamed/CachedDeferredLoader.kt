/*
 * Shares one in-flight load among callers. await2 reuses the cached job until it completes and
 * otherwise starts a new one, both under a lock. It then suspends on the deferred result outside
 * the lock, so waiting never blocks other callers. Each load runs under a child job of the given
 * scope.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.job

class CachedDeferredLoader(
    private val scope: CoroutineScope,
    private val loader: ResultAdapter<Any?, Any?>,
) {
    /**
     * Guards cachedJob so that two concurrent callers cannot both start a load.
     */
    private val lock = ReentrantLock()
    private var cachedJob: MultiTypeHolder2<Job, Deferred<Any?>>? = null

    suspend fun await2(): Any? {
        val current: MultiTypeHolder2<Job, Deferred<Any?>> = lock.withLock {
            val existing = cachedJob
            // A completed job, whether it succeeded, failed or was cancelled, makes the next call
            // start a fresh load.
            if (existing == null || existing.primary.isCompleted) {
                startLoad().also { cachedJob = it }
            } else {
                // Job exists and is not completed, return existing
                existing
            }
        }
        return current.secondary.await()
    }

    fun startLoad(): MultiTypeHolder2<Job, Deferred<Any?>> {
        // Refuses to start when the parent scope's job is no longer active, throwing
        // ScopeStateException instead.
        if (!scope.coroutineContext.job.isActive) {
            throw ScopeStateException("Scope is not active")
        }

        // Create a child job for each load call
        val job = Job(scope.coroutineContext.job)
        // Because the child job is in this context, cancelling the parent scope also cancels the
        // running load.
        val loadScope = CoroutineScope(scope.coroutineContext + job)
        val deferred = loadScope.async {
            loader(loadScope)
        }

        return MultiTypeHolder2(job, deferred)
    }
}
