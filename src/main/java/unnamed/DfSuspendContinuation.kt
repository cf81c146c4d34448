/*
 * Holds a suspended call to owner.run: invokeSuspend keeps the raw result, sets the top bit of
 * state without losing its low bits, and re-enters run(false, this).
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class DfSuspendContinuation(
    val owner: DataFlowLike,
    impl: ContinuationImpl?
) : ContinuationImpl(impl) {
    var source: DataFlowLike? = null
    var target: DataFlowTarget? = null
    var flag: Boolean = false
    var result: Any? = null
    var state: Int = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.state = this.state or Int.MIN_VALUE
        return owner.run(false, this)
    }
}
