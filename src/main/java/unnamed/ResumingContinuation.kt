/*
 * Continuation that keeps spilled locals and the resume result, and on resumption re-enters
 * StateMachine.label with itself so the machine can read them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumingContinuation(
    val machine: StateMachine,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var savedInt: Int = 0

    var saved0: Any? = null

    var saved1: Any? = null

    var saved2: Any? = null

    /**
     * Holds success(null) until invokeSuspend stores the real outcome.
     */
    var result: Result<Any?> = Result.success(null)

    var label: Int = 0

    // 记录恢复结果并标记为恢复调用后重新进入状态机
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return machine.label(0, null, null, this)
    }
}
