/*
 * Keeps the state of a suspended ArrayConstructorFactory.construct call: savedA to savedD, result
 * and label survive the suspension. On resumption invokeSuspend stores the delivered value, flags
 * label and re-enters construct, passing this object as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ConstructContinuation(
    val factory: ArrayConstructorFactory,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    public var savedA: Any? = null

    public var savedB: Any? = null

    public var savedC: Any? = null

    public var savedD: Any? = null

    var result: Any? = null

    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks the continuation as resumed before re-entering the suspending call.
        this.label = this.label or Int.MIN_VALUE
        return this.factory.construct(null, null, this)
    }
}
