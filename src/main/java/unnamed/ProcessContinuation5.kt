/*
 * Continuation for owner's declareAll, keeping its progress in label and its saved locals between
 * suspensions; these include an iterator, three flags and an int. Each resumption stores the
 * outcome, sets the top bit of label and re-enters declareAll with itself as the last argument and
 * null or false in every other position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ProcessContinuation5(
    val owner: SpillingScope,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var spill0: Any? = null
    var spill1: Any? = null
    var spill2: Any? = null
    var spill3: Any? = null
    var spill4: Any? = null
    var iteratorSpill: Iterator<*>? = null
    var spill5: Any? = null
    var spill6: Any? = null
    var spill7: Any? = null
    var flagSpill0: Boolean = false
    var flagSpill1: Boolean = false
    var flagSpill2: Boolean = false
    var intSpill: Int = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return owner.declareAll(null, null, false, false, false, null, this)
    }
}
