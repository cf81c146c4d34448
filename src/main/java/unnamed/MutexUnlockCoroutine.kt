/*
 * Unlocks owner's mutex when invoked. The scope argument and caseIndex are both ignored.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class MutexUnlockCoroutine(
    val owner: LockHolder,
    continuation: Continuation<Any?>?,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.mutex.unlock()
    }
}
