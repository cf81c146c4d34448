/*
 * Continuation for RecordingSession.awaitCompletion: when resumed, it saves the result, sets the
 * high label bit and calls awaitCompletion again, passing itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class OwnerContinuation8(
    val owner: RecordingSession,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var saved: RecordingSession? = null
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        labelBits = labelBits or Int.MIN_VALUE
        return RecordingSession.awaitCompletion(owner, this)
    }
}
