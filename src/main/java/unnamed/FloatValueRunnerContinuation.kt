/*
 * Keeps the suspended state of FloatValueRunner.process between suspensions. The saved fields hold
 * its locals, and invokeSuspend stores the resumed result, sets the top state bit and calls
 * process again with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FloatValueRunnerContinuation(
    val owner: FloatValueRunner,
    completion: ContinuationImpl?,
) :
    ContinuationImpl(completion) {
    var savedData: Any? = null
    var savedItems: Any? = null
    var savedToken: Any? = null
    var result: Any? = null
    var continuationState: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        continuationState = continuationState.or(Int.MIN_VALUE)
        return owner.process(null, 0.0f, null, this)
    }
}
