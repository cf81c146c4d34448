/*
 * Continuation that stores the resumed value and re-enters owner.resumeBlock with itself. The
 * suppression lets it read Result's internal value field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function4

internal class SuspendingBlockContinuation(
    val owner: ClassNode,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {

    var value: Any? = null
    var transform: Function4<*, *, *, *, *>? = null
    var scope: Emitter? = null
    var timeoutMillis: Long = 0
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets the top bit of label and keeps its lower bits before resuming.
        label = label or Int.MIN_VALUE
        return owner.resumeBlock(
            null,
            null,
            this,
        )
    }
}
