@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SuspendedLoadState(
    private val owner: StyleController,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var loader: StyleController? = null
    var result: Any? = null
    var labelBits = 0

    /**
     * This function is the entry point for the generated state machine to resume execution of a suspending function, in this case [StyleController.loadSourceMap].
     *
     * @param result The result that should be used to continue the suspending operation.
     * @return The [Any] returned by [StyleController.loadSourceMap].
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The high bit marks a resume, so loadSourceMap continues with this state object.
        labelBits = labelBits or Integer.MIN_VALUE
        // Only the owner is passed; the rest of the state lives here.
        return StyleController.loadSourceMap(owner, this)
    }
}
