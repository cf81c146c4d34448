/*
 * Holds the suspended state of the owner's processAll call, including an iterator and two working
 * slots. Resuming stores the result, sets the sign bit of label, and runs processAll again with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ScopedContinuation(
    private val owner: LocationClientHolder,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var state: Any? = null
    var iterator: Iterator<*>? = null
    var first: Any? = null
    var second: Any? = null
    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.processAll(this)
    }
}
