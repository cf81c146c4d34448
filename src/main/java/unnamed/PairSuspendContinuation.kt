/*
 * Holds a suspended strictEquality call: invokeSuspend stores the raw result, sets the top bit of
 * state so 1 becomes Int.MIN_VALUE + 1, and re-enters strictEquality with null operands.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PairSuspendContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var left: JsObject? = null
    var right: JsObject? = null
    var result: Any? = null
    var state: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.state = this.state or Int.MIN_VALUE
        return JsOperators.strictEquality(null, null, this)
    }
}
