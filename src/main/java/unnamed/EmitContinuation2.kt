@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation holding the suspended state of [collector]'s emit. */
class EmitContinuation2(
    @JvmField val collector: ForwardingCollector,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var firstSpill: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var secondSpill: Any? = null
    @JvmField var thirdSpill: Any? = null
    @JvmField var fourthSpill: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this continuation as resuming, so emit continues from label
        // instead of starting over.
        label = label or Int.MIN_VALUE
        // Re-enters emit with this continuation so it resumes from the saved state.
        @Suppress("UNCHECKED_CAST")
        val emit = collector::emit as Function2<Any?, Continuation<Any?>, Any?>
        // The value argument is null because emit restores its state from this continuation's
        // fields.
        return emit.invoke(null, this)
    }
}
