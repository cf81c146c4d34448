/*
 * Continuation frame for a suspend call into MapController.invokeQuery. On resume it stores the
 * result, sets the sign bit of its label and calls invokeQuery again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

private class QContinuation(
    private val async: MapController,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {

    var value: Any? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = (this.label or Int.MIN_VALUE)

        return async.invokeQuery(null, this)
    }
}
