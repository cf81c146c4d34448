/*
 * Resume frame for MultiTypeHolder.collectState: it stores the incoming result, sets the sign bit
 * of flags, and calls collectState again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OuterContinuation2 (
    val owner: MultiTypeHolder,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var flags: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.flags = flags or Int.MIN_VALUE
        return owner.collectState(null, this)
    }
}
