/*
 * Holds the suspended state of FlingAnimator.fling: four spill slots, the last result and a resume
 * label. invokeSuspend stores the incoming result, flags the label and calls fling again with
 * fixed null, zero and false arguments plus this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation of [FlingAnimator.fling]; resuming it re-enters that call with this object as its saved state.
 */
class CallbackContinuation2(
    @JvmField val receiver: FlingAnimator,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    @JvmField var spilled0: Any? = null
    @JvmField var spilled1: Any? = null
    @JvmField var spilled2: Any? = null
    @JvmField var spilled3: Any? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the resume point in the lower bits of label.
        this.label = this.label or Int.MIN_VALUE
        return receiver.fling(null, 0, 0, false, 0.0f, null, 0.0f, false, null, false, null, this)
    }
}
