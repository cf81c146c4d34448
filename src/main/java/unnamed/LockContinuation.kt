/*
 * Holds the suspended state of MutexOwner.runLocked: the mutex, an index, the last result and the
 * label. Resuming stores the result, sets the label's top bit and re-enters runLocked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

class LockContinuation(val owner: MutexOwner, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {

    var mutex: Mutex? = null

    var index: kotlin.Int = 0

    var result: Any? = null

    var label: kotlin.Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.runLocked(0, this)
    }
}
