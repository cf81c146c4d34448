/*
 * Continuation that keeps the saved state and arguments of owner.processEvents; on resume it
 * stores the result in secondArg, sets the sign bit of label and re-enters processEvents with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResolveContinuation(val owner: EventNodeBase, impl: ContinuationImpl?) : ContinuationImpl(impl) {
    var pendingState: PointerEventData? = null
    var firstArg: Any? = null
    var secondArg: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        secondArg = value.value
        label = label or Int.MIN_VALUE
        return owner.processEvents(null, this)
    }
}
