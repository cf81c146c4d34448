/*
 * Holds the suspended state of ShieldedPagingFlowCollector.emit: the saved result, a label and
 * four spare slots. On resume it stores the result, sets the top bit of label, and calls emit
 * again with a null value and this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation10(
    @JvmField val collector: @JvmSuppressWildcards ShieldedPagingFlowCollector,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {
    @JvmField
    var savedResult: Any? = null
    @JvmField
    var label: Int = 0
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.savedResult = result.value
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }
}
