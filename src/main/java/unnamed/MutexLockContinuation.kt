/*
 * Holds the suspended state of a locking operation on a MutexGuard: fields keep the mutex and a
 * pending value across suspension, and each resumption stores the result and re-enters runLocked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

class MutexLockContinuation(
    val owner: MutexGuard,
    uCont: ContinuationImpl?
) : ContinuationImpl(uCont) {
    var pendingValue: Any? = null

    var mutex: Mutex? = null

    var result: Any? = null

    var stateBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit tells the owner's state machine that this is a resumption.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return owner.runLocked(null, this)
    }
}
