/*
 * Holds the saved state of a suspended SourceFlow.collect call. On resumption, invokeSuspend
 * records the outcome, marks label and calls collect again with this object in place of a
 * collector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation8(
    @JvmField val flow: SourceFlow,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var collector: Any? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var state: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of label while keeping the step number in its low bits.
        this.label = this.label or Int.MIN_VALUE
        return flow.collect(null, this)
    }
}
