@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the suspended state of MutexGuardedRunner.runExclusive, with slots for a Mutex, two other
 * objects and an int. On resumption it stores the result, sets the high bit of label and re-enters
 * runExclusive with null and itself.
 */
class TextStreamProcessorContinuation(
    val `this$0`: MutexGuardedRunner,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var `L$0`: Any? = null
    var `L$1`: Mutex? = null
    var `L$2`: Any? = null
    var label: Int = 0
    var result: Any? = null
    var `I$0`: Int = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        result = `$result`.value
        label = label or Int.MIN_VALUE
        return `this$0`.runExclusive(null, this)
    }
}
