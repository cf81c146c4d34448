/*
 * Keeps the suspended state of a ModeFlow collect call: invokeSuspend records the resumed value,
 * sets the sign bit of flags and calls collect again with itself so the collection carries on.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public final class FlowCollectContinuation2(
    val flow: ModeFlow,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var flags: Int = 0
    var savedState: Any? = null
    var savedIndex: Any? = null
    var savedValue: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        flags = flags or Int.MIN_VALUE
        return flow.collect(null, this)
    }
}
