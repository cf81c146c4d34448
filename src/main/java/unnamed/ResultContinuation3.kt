@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation for owner.process, which keeps its progress in label.
 */
class ResultContinuation3(private val owner: EditingState, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this as a resumption rather than a fresh call.
        this.label = label or Int.MIN_VALUE
        // Re-enters the suspending function with this continuation so it resumes from its saved state.
        return (owner::process as (Continuation<Any?>) -> Any?)(this)
    }
}
