/*
 * Continuation for the suspending decode function: its fields give decode room to keep values
 * across a suspension, and invokeSuspend stores the resumed value, then calls decode again with
 * this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.Job

class SuspendedCallContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var receiver: Any? = null
    var first: Any? = null
    var second: Any? = null
    var block: (() -> Any?)? = null
    var job: Job? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit of label marks this continuation as being resumed, which decode can
        // test to reuse it.
        this.label = label or Int.MIN_VALUE
        // Re-enters the suspending function with this continuation so it resumes from its saved state.
        return (::decode as (Any?, Any?, Int, Float, Any?, Float, Any?, Continuation<Any?>) -> Any?)(
            null, null, 0, 0.0F, null, 0.0F, null, this
        )
    }
}
