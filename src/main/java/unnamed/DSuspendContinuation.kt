/*
 * Holds a suspended awaitCompletion call on owner: invokeSuspend saves the raw result, sets the
 * top bit of state, and re-enters awaitCompletion with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DSuspendContinuation(
    val owner: JobLike,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var result: Any? = null
    var state: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.state = this.state or Int.MIN_VALUE
        return owner.awaitCompletion(this)
    }
}
