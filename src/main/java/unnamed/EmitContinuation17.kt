/*
 * Continuation that holds saved slots and a state label for a suspended FlowCollector2.emit call,
 * and re-enters emit with itself when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation17(
    private val owner: FlowCollector2,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var savedB: Any? = null
    var state: Int = 0
    var savedD: Any? = null
    var savedE: Any? = null
    var savedF: Any? = null

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        // the owner's state machine reads the raw, unboxed result
        savedB = value.value
        // Sets the sign bit while keeping the low bits, so the stored label survives alongside the
        // resume flag.
        state = state or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
