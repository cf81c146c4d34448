/*
 * Continuation for PagingFlowCollector.emit: label and the spill fields keep its progress and
 * saved values between suspensions. Each resumption stores the outcome, sets the top bit of label
 * and calls emit again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation11(
    val collector: PagingFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var spill0: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return collector.emit(null, this)
    }
}
