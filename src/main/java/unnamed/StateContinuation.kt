// ContinuationImpl is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Keeps the result and label for a checkPermission call on owner between suspensions, and
 * re-enters that call when it is resumed.
 */
internal class StateContinuation(private val owner: AudioPermissionManager, completion: Continuation<Any?>?) : ContinuationImpl(completion) {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit of label before re-entering checkPermission with this continuation.
        this.label = label or Int.MIN_VALUE
        return owner.checkPermission(this)
    }

    var result: Result<Any?> = Result.success(null)
        private set
    var label: Int = 0
}
