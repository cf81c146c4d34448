/*
 * Holds suspended state for SequenceOwner.advance. On resumption it stores the result, sets
 * label's sign bit and re-enters advance with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendContinuation3(
    private val outer: SequenceOwner,
    impl: Continuation<Any?>?,
) : ContinuationImpl(impl) {
    @JvmField var index = 0
    @JvmField var state: Any? = null
    @JvmField var position = 0L
    @JvmField var label = 0
    @JvmField var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Integer.MIN_VALUE
        return outer.advance(0L, null, this)
    }
}
