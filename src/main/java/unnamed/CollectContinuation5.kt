/*
 * Holds the saved state of a suspended call to owner's collect. When resumed, it records the
 * outcome, marks its label and calls collect again with itself, so collect can pick up from the
 * saved label and restore its values from the fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.FlowCollector

class CollectContinuation5(
    @JvmField val owner: FlowMode,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0
    @JvmField var collector: Any? = null
    @JvmField var frame: Any? = null
    @JvmField var downstream: Any? = null

    public override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`.value
        // Sets the sign bit while keeping the low bits, which still hold the saved resume point.
        this.label = this.label or Int.MIN_VALUE
        // Re-enters the suspended collect with this frame as its continuation.
        val collectCall = owner::collect as (FlowCollector<Any?>?, Continuation<Any?>) -> Any?
        return collectCall(null, this)
    }
}
