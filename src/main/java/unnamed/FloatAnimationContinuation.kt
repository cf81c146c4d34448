/*
 * Saves the state of a suspended animate call on the animator: the float, job, long reference and
 * int fields carry its values between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class FloatAnimationContinuation(@JvmField val animator: ComposeMeasure, continuation: ContinuationImpl) : ContinuationImpl(continuation) {
    @JvmField
    var savedFloat: Float = 0.0f

    @JvmField
    var job: Job? = null

    @JvmField
    var longRef: Ref.LongRef? = null

    @JvmField
    var savedInt: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this as a resumption, so animate continues from this frame.
        this.label = this.label or Int.MIN_VALUE
        return this.animator.animate(0.0f, this)
    }
}
