/*
 * Suspension state for a call to ValueAnimations.animate. Its public fields can be read and
 * written directly, and resuming hands control straight back to animate with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SuspendCallContinuation10(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField var spec: ValueSpec? = null
    @JvmField var onValue: Function1<*, *>? = null
    @JvmField var onFinished: Function0<*>? = null
    @JvmField var timeRef: Ref.LongRef? = null
    @JvmField var startValue: Float = 0.0f
    @JvmField var endValue: Float = 0.0f
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is internal to the standard library; the file-level suppression is what
        // lets this line reach it.
        this.result = result.value
        // flags the pending call as being resumed
        this.label = this.label or Int.MIN_VALUE
        // Re-enters animate with this continuation as the last argument and null or zero for every
        // other argument.
        return ValueAnimations.animate(null, 0.0f, 0.0f, null, null, this)
    }
}
