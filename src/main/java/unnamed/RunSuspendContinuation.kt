/*
 * Continuation for owner.runSuspend: six argument slots and label keep state across suspension,
 * and on resume it stores the result value and re-enters runSuspend with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RunSuspendContinuation(@JvmField val owner: SuspendHost, continuation: ContinuationImpl?) :
    ContinuationImpl(continuation) {
    @JvmField var firstArg: Any? = null
    @JvmField var secondArg: Any? = null
    @JvmField var thirdArg: Any? = null
    @JvmField var fourthArg: Any? = null
    @JvmField var fifthArg: Any? = null
    @JvmField var sixthArg: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Sets label's high bit before re-entering, while keeping its low bits.
        label = label or Int.MIN_VALUE
        return owner.runSuspend(null, this)
    }
}
