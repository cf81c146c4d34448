/*
 * Continuation state machine for MapOperations.process that holds the suspended call's label and
 * spilled locals across suspensions. On resumption it stores the result, flags the label and calls
 * process again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var label = 0
    var result: Result<Any?> = Result.success(null)

    var firstValue: Any? = null
    var secondValue: Any? = null
    var session: ItemSource? = null
    var sessionKey: Any? = null
    var counter: Int = 0
    var pending: Any? = null
    var thirdValue: Any? = null
    var fourthValue: Any? = null
    var fifthValue: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while leaving the low bits of the label intact.
        this.label = this.label or Int.MIN_VALUE
        return MapOperations.process(null, null, null, this)
    }
}
