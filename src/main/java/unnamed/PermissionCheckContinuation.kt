/*
 * Holds the locals of PermissionChecks.check across a suspension. On resume it records the result,
 * sets the top bit of label and calls check again, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PermissionCheckContinuation(completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var permission: PermissionEntry? = null
    var intent: PermissionIntent? = null
    var boolValue: Boolean = false
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label.or(Int.MIN_VALUE)
        return PermissionChecks.check(null, false, null, this)
    }
}
