/*
 * Continuation frame for ResultHost.compute. One field keeps a value across a suspension, and
 * invokeSuspend records the resumption result and calls compute again with a null argument and
 * this frame.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResultContinuation2(
    private val host: ResultHost,
    completion: Continuation<Any?>
) : ContinuationImpl(completion) {
    var first: Any? = null
    var result: Result<Any?> = Result.success(null)
    var resumeState: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Flags this frame as resumed before re-entering the suspend call.
        resumeState = resumeState or Int.MIN_VALUE
        return host.compute(null, this)
    }
}
