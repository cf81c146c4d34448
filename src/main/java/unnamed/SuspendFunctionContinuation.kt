/*
 * Holds the suspension state for sortBy: three argument slots, a saved value, the last resumed
 * result and a label. When resumed, it records the value, sets the sign bit of label, and calls
 * sortBy again with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendFunctionContinuation : ContinuationImpl {
    @JvmField internal var firstArgument: Any? = null
    @JvmField internal var secondArgument: Any? = null
    @JvmField internal var thirdArgument: Any? = null
    @JvmField internal var savedValue: Any? = null
    @JvmField internal var result: Any? = null
    @JvmField internal var label: Int = 0

    constructor(completion: Continuation<Any?>?) : super(completion)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return sortBy(null, null, null, this)
    }
}
