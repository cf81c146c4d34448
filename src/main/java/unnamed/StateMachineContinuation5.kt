/*
 * Carries a suspended dispatchEvent call's lifecycle, shared Ref, latest result and label between
 * resumptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

// Continuation of LifecycleEvents.dispatchEvent.
class StateMachineContinuation5(
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var lifecycle: Lifecycle2? = null
    @JvmField var ref: Ref.ObjectRef<Any?>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit of label is set, leaving its low bits unchanged, before dispatchEvent is
        // re-entered with this object.
        label = label or Int.MIN_VALUE
        return LifecycleEvents.dispatchEvent(null, this)
    }
}
