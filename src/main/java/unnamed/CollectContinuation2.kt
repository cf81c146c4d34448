/*
 * Keeps the state of a suspended collect call across suspension: the resume result, the
 * state-machine label and three captured values. Each resumption records the result and calls
 * collector.collect with this object again. Setting the sign bit of label lets collect tell a
 * resumed call from a fresh one while leaving the low bits as the resume point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class CollectContinuation2(
    val collector: FlowSource,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    public var label: Int = 0
        get() = field
        set(value) {
            field = value
        }
    public var captured1: Any? = null
        get() = field
        set(value) {
            field = value
        }
    public var captured2: Any? = null
        get() = field
        set(value) {
            field = value
        }
    public var captured3: Any? = null
        get() = field
        set(value) {
            field = value
        }

    // Marks the continuation as resumed and re-enters the suspended collect call.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        return collector.collect(null, this)
    }
}
