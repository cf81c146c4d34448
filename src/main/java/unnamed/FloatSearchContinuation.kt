/*
 * Resumes DrawContext.draw after it suspends: invokeSuspend stores the delivered result, sets the
 * sign bit of stateBits, and re-enters draw with zero and null arguments, passing itself as the
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FloatSearchContinuation(
    private val owner: DrawContext,
    impl: Continuation<Any?>?
) : ContinuationImpl(impl) {
    var threshold: Float = 0f
    var first: Any? = null
    var second: Any? = null
    var error: Throwable? = null
    var result: Any? = null
    var stateBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.stateBits = this.stateBits or Int.MIN_VALUE
        return owner.draw(
            0.0f,
            null,
            null,
            this as Continuation<Unit>
        )
    }
}
