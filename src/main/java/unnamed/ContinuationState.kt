/*
 * Keeps the saved locals and step of a suspended awaitPlaybackStart call, and resumes it by
 * calling that method again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class `-AudioPlaybackEngine`(
    val `this$0`: AudioPlaybackEngine,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0

    var offset: Long = 0

    var length: Long = 0

    var `I$0`: Int = 0

    var `L$0`: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit keeps the lower bits, so 2 becomes Int.MIN_VALUE or 2.
        label = label or Integer.MIN_VALUE
        return `this$0`.awaitPlaybackStart(0, null, this)
    }
}
