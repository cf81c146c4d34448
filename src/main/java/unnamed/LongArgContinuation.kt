@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation that carries a `Long` scalar alongside a single nullable reference argument. */
class LongArgContinuation(val owner: TimedTask, completion: ContinuationImpl?) :
    ContinuationImpl(completion) {

    var longValue: Long = 0

    var firstArg: Any? = null

    var result: Any? = null

    var label: Int = 0

    /**
     * Stores the resumed result and sets the top bit of label, then re-enters execute with null
     * placeholders and this frame.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Int.MIN_VALUE
        return owner.execute(0, null, this)
    }
}
