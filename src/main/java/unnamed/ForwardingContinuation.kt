@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ForwardingContinuation(private val owner: PagingFlowCollector, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    /**
     * Holds the caller's local state across the suspension.
     */
    var state: Any? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this as a resumption rather than a fresh call.
        label = label or Int.MIN_VALUE
        // Re-enters the suspending function with this continuation so it resumes from its saved state.
        return (owner::handleLoadEvent as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
