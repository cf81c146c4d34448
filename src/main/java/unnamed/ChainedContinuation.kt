/*
 * Holds the state of one suspended call into StateOwner.handleResult. The two saved slots keep
 * values across the suspension. On resume it stores the result, flags the label, then calls
 * handleResult again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ChainedContinuation(
    @JvmField val owner: StateOwner,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspending function that it is being resumed.
        label = label or Int.MIN_VALUE
        return owner.handleResult(null, this)
    }
}
