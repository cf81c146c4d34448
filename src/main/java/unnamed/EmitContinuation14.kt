/*
 * Continuation frame for FlowCollector2.emit. Four untyped fields hold values across a suspension
 * and result keeps the last resumption outcome, while invokeSuspend re-enters emit with a null
 * value and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation14(
    private val owner: FlowCollector2,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var first: Any? = null
    var result: Result<Any?> = Result.success(null)
    var resumeState: Int = 0
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags this frame as resumed before re-entering the suspend call.
        resumeState = resumeState or Int.MIN_VALUE
        return owner.emit(null, this)
    }
}
