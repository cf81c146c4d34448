/*
 * Continuation for StateMachine.execute: saved fields keep locals across suspension. On resume it
 * records the result, sets the sign bit of label, and re-enters execute with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateMachineContinuation3(
    @JvmField val owner: StateMachine,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {

    @JvmField var savedObject: Any? = null
    @JvmField var savedRect: IntRect? = null
    @JvmField var savedInt: Int = 0
    @JvmField var savedOtherInt: Int = 0
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.execute(null, null, this)
    }
}
