/*
 * Continuation that, on resumption, stores the result, sets the top bit of label, and calls
 * onPostFling again with itself and zero for both numeric arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OnPostFlingContinuation(
    val node: FlingScrollNode,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {
    var velocity: Long = 0L
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return node.onPostFling(0L, 0L, this)
    }
}
