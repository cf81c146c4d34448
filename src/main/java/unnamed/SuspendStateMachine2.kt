/*
 * Continuation that keeps three saved arguments, a result and a label for
 * UiHelpers2.resolveJsObject. When resumed, it stores the incoming result, sets the sign bit of
 * label and calls resolveJsObject again with null arguments and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine2(completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value.value
        label = label or Int.MIN_VALUE
        return UiHelpers2.resolveJsObject(null, null, null, this)
    }
}
