/*
 * Coroutine frame for TransformFlow.collect: it stores the resumed result, sets the label's sign
 * bit and re-enters collect with itself. valueA to valueC hold values kept across suspension.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowCollectContinuation(
    val thisRef: TransformFlow,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    var valueA: Any? = null
    var valueB: Any? = null
    var valueC: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.getOrThrow()
        this.label = this.label or Int.MIN_VALUE
        return thisRef.collect(null, this)
    }
}
