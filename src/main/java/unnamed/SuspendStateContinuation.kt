/*
 * Keeps a suspended awaitScroll call's state: four untyped slots, the last result and a label. On
 * resume, invokeSuspend stores the result, sets label's top bit and re-enters awaitScroll with
 * nulls and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return RandomAccessGridScrollbarKt.awaitScroll(
            null,
            null,
            null,
            this,
        )
    }
}
