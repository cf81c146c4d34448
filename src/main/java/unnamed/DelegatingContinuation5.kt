/*
 * Continuation for ChannelForwarder.sendSafely: on resume it stores the result, marks the label
 * and calls sendSafely again on the same forwarder with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DelegatingContinuation5(@JvmField val forwarder: ChannelForwarder, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Reads the internal Result.value, which the file-level suppression makes reachable.
        this.result = result.value
        // flags the pending call as being resumed
        this.label = this.label or Int.MIN_VALUE
        return forwarder.sendSafely(null, this)
    }
}
