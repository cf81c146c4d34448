/*
 * Carries the locals of SuspendOwner.execute across suspensions. invokeSuspend records the result,
 * sets the top bit of continuationState and calls execute with four nulls and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendOwnerContinuation(
    val owner: SuspendOwner,
    completion: ContinuationImpl?,
) :
    ContinuationImpl(completion) {
    var savedReviewerUserId: Any? = null
    var savedRatingUserId: Any? = null
    var savedData: Any? = null
    var savedService: Any? = null
    var savedToken: Any? = null
    var savedQueue: Any? = null
    var savedStateData: Any? = null
    var savedUserService: Any? = null
    var savedUserState: Int = 0
    var savedUserId: Int = 0
    var savedItem: Int = 0
    var savedSize: Int = 0
    var result: Any? = null
    var continuationState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Int.MIN_VALUE keeps the lower bits, so a state of 3 becomes 0x80000003 instead
        // of being replaced.
        continuationState = continuationState.or(Int.MIN_VALUE)
        return owner.execute(null, null, null, null, this)
    }
}
