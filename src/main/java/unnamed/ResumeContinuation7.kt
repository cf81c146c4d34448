/*
 * Holds the suspended state of owner.callWithArgs, and on resumption it stores the result and
 * re-enters that call with itself as continuation; the suppression grants access to Result's
 * internal value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation7(
    val owner: IndexedValueNode,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var items: List<*>? = null
    var stream: Scope2? = null
    var result: Any? = null
    var argument: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the top bit of label and keeps its lower bits.
        label = label or Int.MIN_VALUE
        return owner.callWithArgs(null, null, this)
    }
}
