/*
 * A continuation for the top-level suspendingCall, which has no owner object. It carries two saved
 * slots. On resume it stores the result, flags the label, and calls suspendingCall again with null
 * for both leading arguments and itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingCallContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspending function that it is being resumed.
        label = label or Int.MIN_VALUE
        return suspendingCall(null, null, this)
    }
}
