package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Utility to guard exclusive access to [block].
 *
 * [runExclusive] will guarantee that [block] is executed exclusively and completes at most once.
 *
 * The [mutex] guarantees at most only one execution of the complete [block].
 * The member [result] captures the very first result from [block].
 * All subsequent invocations of [runExclusive] will return the captured [result].
 */
class MutexGuardedRunner(
    val block: suspend (scope: Scope2) -> Any?,
) {
    val mutex = Mutex()
    /**
     * The sentinel separates "not yet run" from a null result, so null is cached too.
     */
    var result: Any? = EmptyMarker2.unset

    public suspend fun runExclusive(scope: Scope2): RunResult? {
        mutex.withLock {
            // If block throws, result stays unset and the lock is released, so a later call runs
            // block again.
            if (result === EmptyMarker2.unset) {
                result = block(scope)
            }
            return result as RunResult?
        }
    }
}
