/*
 * Continuation frame for StyleStep.execute. The first and second fields keep a StyleStep and a
 * StyleTarget across a suspension, and invokeSuspend saves the result and calls execute again with
 * null arguments and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeContinuation6(
    private val owner: StyleStep,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var first: StyleStep? = null
    var second: StyleTarget? = null
    var result: Result<Any?> = Result.success(null)
    var resumeState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags this frame as resumed before re-entering the suspend call.
        resumeState = resumeState or Int.MIN_VALUE
        return owner.execute(null, null, this)
    }
}
