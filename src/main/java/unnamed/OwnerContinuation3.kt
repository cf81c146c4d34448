/*
 * Keeps the suspended state of owner.process between resumptions. invokeSuspend stores the resumed
 * value in result, sets the sign bit of labelBits, and re-enters process with this continuation,
 * passing null for its first two arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class OwnerContinuation3(
    val owner: SuspendingOwner,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField var result: Any? = null
    @JvmField var labelBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.labelBits = this.labelBits or Int.MIN_VALUE
        return owner.process(null, null, this)
    }
}
