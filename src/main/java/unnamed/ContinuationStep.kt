/*
 * Continuation frame for ActionRunner.run. The first, second, third and stepState fields keep
 * values across a suspension, and invokeSuspend stores the result and re-enters run with null
 * arguments and this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContinuationStep(
    private val owner: ActionRunner,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var stepState: ActionState? = null
    var result: Result<Any?> = Result.success(null)
    var resumeState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags this frame as resumed before re-entering the suspend call.
        resumeState = resumeState or Int.MIN_VALUE
        return owner.run(null, null, null, this)
    }
}
