/*
 * Continuation for owner.closeSession. On resumption it stores the outcome and sets label's sign
 * bit, which keeps the lower state bits. It then re-enters closeSession with itself.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation2(val owner: MapController, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var saved: Any? = null
    var result: Any? = null
    var label = 0
    var flag = false

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        this.result = outcome.value
        this.label = label or Int.MIN_VALUE
        return owner.closeSession(false, this as Continuation<Unit>)
    }
}
