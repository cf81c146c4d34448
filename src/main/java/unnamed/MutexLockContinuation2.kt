/*
 * Resumes MutexLocker.lock after it suspends: invokeSuspend stores the delivered result, flags
 * stateBits, and calls lock again with a null first argument and itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.sync.Mutex

internal class MutexLockContinuation2(
    private val owner2: MutexLocker,
    impl: Continuation<Any?>?
) : ContinuationImpl(impl) {
    var owner: Any? = null
    var mutex: Mutex? = null
    var lockOwner: Any? = null
    var stateLabel: Int = 0
    var result: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Int.MIN_VALUE has only the sign bit set, so the OR leaves the other bits alone, and 1
        // becomes 0x80000001.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return owner2.lock(null, this as Continuation<Unit>)
    }
}
