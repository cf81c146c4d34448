/*
 * Resumption state for the suspending aw5.d: invokeSuspend stores the delivered result, sets
 * label's sign bit, and calls aw5.d again with this object, which keeps label and state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation state of the suspending [aw5.d]. */
class SuspendContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var result: Any? = null

    var label: Int = 0

    var state: e00? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return aw5.d(null, this)
    }

}
