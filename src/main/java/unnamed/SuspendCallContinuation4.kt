/*
 * Holds the suspension state for SuspendWorker.resume: two argument slots, a saved value, the last
 * resumed result and a label. When resumed, it stores the value, sets the sign bit of label, and
 * calls resume again with null arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendCallContinuation4 : ContinuationImpl {
    @JvmField internal val owner: SuspendWorker
    @JvmField internal var firstArgument: Any? = null
    @JvmField internal var secondArgument: Any? = null
    @JvmField internal var savedValue: Any? = null
    @JvmField internal var result: Any? = null
    @JvmField internal var label: Int = 0

    constructor(owner: SuspendWorker, completion: Continuation<Any?>?) : super(completion) {
        this.owner = owner
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return owner.resume(null, null, this)
    }
}
