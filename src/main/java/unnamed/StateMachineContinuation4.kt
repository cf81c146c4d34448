/*
 * Resumes a suspended call owned by StateOwner. Each resume stores the result, marks the label,
 * and calls owner.resume with this continuation so the call picks up from its saved label. The
 * state and result fields carry values between suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation4(
    val owner: StateOwner,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var state: AudioFlow? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sign bit flags that the suspend function is being resumed
        label = label or Int.MIN_VALUE
        return owner.resume(null, this)
    }
}
