/*
 * Holds the saved state of a suspended Processor.process call. Each resume stores the result,
 * flags the state and calls process again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatingContinuation4(
    val delegate: Processor,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var count: Int = 0
    var index: Int = 0
    var savedState: Any? = null
    var result: Any? = null
    var value: Any? = null
    var values: Array<Any?>? = null
    var subject: FloatRect? = null
    var stateMask: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the sign bit of stateMask and keeps the other bits, so process can tell that it is
        // being re-entered on resume.
        stateMask = stateMask or Int.MIN_VALUE
        return delegate.process(null, this)
    }
}
