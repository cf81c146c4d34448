/*
 * Continuation for ClassNode.execute on owner. Each resumption stores the outcome, sets the top
 * bit of label while keeping its lower bits, and re-enters execute with null and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExecuteContinuation(
    val owner: ClassNode,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var spill0: Any? = null
    var spill1: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Integer.MIN_VALUE
        return ClassNode.execute(owner, null, this)
    }
}
