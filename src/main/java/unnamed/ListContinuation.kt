/*
 * Holds the resume result, a label, two saved values and a saved list with an index for
 * ListSteps.runSteps, and on resume re-enters runSteps with itself and null arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ListContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedList: List<*>? = null
    var savedIndex = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return ListSteps.runSteps(null, null, this)
    }
}
