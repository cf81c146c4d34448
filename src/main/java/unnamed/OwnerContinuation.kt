/*
 * Resumable frame for TouchBatcher.emitSegment with two spare slots: on resume it saves the
 * result, sets the top bit of label and re-enters emitSegment with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation(
    val owner: TouchBatcher,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var value1: Any? = null
    var value2: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return owner.emitSegment(null, this)
    }
}
