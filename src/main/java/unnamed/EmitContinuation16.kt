/*
 * Holds locals across suspension for FlowCollector2.emit; on resume it stores the result value,
 * marks stateLabel with its top bit and calls emit again with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation16(
    private val outer: FlowCollector2,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    var valueA: Any? = null; var result: Any? = null; var stateLabel: Int = 0
    var valueD: Any? = null; var valueE: Any? = null; var valueF: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.stateLabel = this.stateLabel or Int.MIN_VALUE
        return outer.emit(null, this)
    }
}
