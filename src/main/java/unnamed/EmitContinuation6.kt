/*
 * Holds a frame for a suspending FlowCollector2.emit call. The four slots and label keep locals
 * across a suspension. On resume, invokeSuspend stores the result, sets label's high bit and
 * re-enters emit with this same frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation6(
    val collector: FlowCollector2,
    continuation: Continuation<Any?>,
) : ContinuationImpl(continuation) {

    var fourth: Any? = null

    var second: Any? = null

    var third: Any? = null

    var first: Any? = null

    var label: Int = 0

    var result: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return collector.emit(null, this)
    }


}
