/*
 * Saves the state of a suspended FlingAnimator.startAnimation call. On resume it stores the
 * result, sets the sign bit of stateMask and calls startAnimation again with null, zero and false
 * arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCallContinuation2(
    val owner: FlingAnimator,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var first: Any? = null
    var result: Any? = null
    var stateMask: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        stateMask = stateMask or Int.MIN_VALUE
        return owner.startAnimation(null, 0f, 0, false, this)
    }
}
