/*
 * Resumes a suspended collectState call on owner: invokeSuspend saves the result, sets the sign
 * bit of label to mark a resumption, and calls collectState again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class JxRetryContinuation(@JvmField val owner: ValueHolder2, continuation: ContinuationImpl) : ContinuationImpl(continuation) {
    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return this.owner.collectState(null, this)
    }
}
