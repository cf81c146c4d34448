/*
 * Holds float and long slots, a label and the last result for StateTask. On resume it stores the
 * result, sets the sign bit of label and runs owner.execute again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class StateTaskContinuation(val owner: StateTask, completion: ContinuationImpl) : ContinuationImpl(completion) {
    var firstFloat: Float = 0.0f
    var secondFloat: Float = 0.0f
    var firstLong: Long = 0
    var secondLong: Long = 0
    var thirdLong: Long = 0
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Int.MIN_VALUE sets only the sign bit, so label 2 becomes -2147483646 and the low
        // bits stay intact.
        this.label = this.label or Int.MIN_VALUE
        return this.owner.execute(this)
    }
}
