/*
 * Holds the suspended state of owner.handle and re-enters it with this continuation whenever the
 * suspended call resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation7(
    val owner: Animatable2,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0
    var lastValue: Any? = null

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value.value
        // Setting the sign bit marks the call as a resumption rather than a fresh start.
        label = label or Int.MIN_VALUE
        return owner.handle(null, this)
    }
}
