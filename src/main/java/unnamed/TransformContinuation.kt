/*
 * Keeps the suspended state of ClassNode.canHandle: four saved slots and a label carry its
 * progress across suspensions, and each resume re-enters canHandle with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation state for ClassNode.canHandle.
class TransformContinuation(
    @JvmField val owner: ClassNode,
    continuation: Continuation<Any?>?,
) : ContinuationImpl(continuation) {
    @JvmField var savedFirst: Any? = null
    @JvmField var savedSecond: Any? = null
    @JvmField var savedThird: Any? = null
    @JvmField var savedFourth: Any? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit while keeping the lower bits as the stored resume point.
        this.label = this.label or Int.MIN_VALUE
        return ClassNode.canHandle(this.owner, null, null, this)
    }
}
