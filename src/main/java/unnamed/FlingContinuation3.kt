/*
 * Holds the saved state of a suspended onPostFling call, including two positions, a time and the
 * last value. When resumed, it stores the result, marks its label and calls onPostFling again with
 * itself so the call can restore these fields and continue.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlingContinuation3(
    @JvmField val owner: FlingOwner,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    /**
     * These three values and lastValue are kept here between suspension and resumption.
     */
    @JvmField var initialX: Long = 0
    @JvmField var initialY: Long = 0
    @JvmField var initialTime: Long = 0
    @JvmField var lastValue: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(
        `$result`: Result<Any?>,
    ): Any? {
        this.result = `$result`.value
        // The sign bit is added on top of the saved resume point; the low bits stay unchanged.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspended onPostFling with this frame as its continuation.
        val postFlingCall = owner::onPostFling as (Velocity, Velocity, Continuation<Any?>) -> Any?
        return postFlingCall(
            Velocity.Zero,
            Velocity.Zero,
            this
        )
    }
}
