@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendingCallState(
    private val owner: OfflineRegionManager,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    var context: String? = null
    var storageOperation: Any? = null
    var result: Any? = null
    var labelBits = 0

    /**
     * This function is the entry point for the generated state machine to resume execution of a suspending function, in this case [OfflineRegionManager.runStorageOp].
     *
     * @param result The result that should be used to continue the suspending operation.
     * @return The [Any] returned by [OfflineRegionManager.runStorageOp].
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The high bit marks a resume, so runStorageOp continues with this state object.
        this.labelBits = this.labelBits or Integer.MIN_VALUE
        // Null arguments are passed because the saved values live in this object.
        return owner.runStorageOp(null, null, this)
    }
}
