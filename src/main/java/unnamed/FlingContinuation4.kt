/*
 * Holds the suspended state of the owner's onPreFling_QWom1Mo call. Resuming stores the result,
 * sets the sign bit of label, and calls that method again with zero and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlingContinuation4(
    private val owner: FlingScrollNode,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var velocity: Long = 0L
    var result: Any? = null

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.onPreFling_QWom1Mo(0L, this)
    }
}
