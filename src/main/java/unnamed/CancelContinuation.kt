/*
 * Keeps the suspended state of BindingCollector.collectCancel; each resume stores the result, ORs
 * Int.MIN_VALUE into stateLabel and re-enters collectCancel with null and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CancelContinuation(
    private val outer: BindingCollector,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var valueA: Any? = null
    var result: Any? = null
    var stateLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.stateLabel = this.stateLabel or Int.MIN_VALUE
        return outer.collectCancel(null, this)
    }
}
