/*
 * Keeps the result for ResponseOwner.receive across a suspension. On resume it sets the top state
 * bit and calls receive again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResponseOwnerContinuation(
    val owner: ResponseOwner,
    completion: ContinuationImpl?,
) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var continuationState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        continuationState = continuationState.or(Int.MIN_VALUE)
        return owner.receive(this)
    }
}
