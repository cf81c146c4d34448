/*
 * Saves the suspended state of ContentCaptureHost.collectReceive, including the channel iterator
 * being walked; invokeSuspend records the result, sets the top bit of stateLabel and re-enters
 * collectReceive with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator

class ChannelReceiveContinuation(
    private val outer: ContentCaptureHost,
    impl: ContinuationImpl?,
) : ContinuationImpl(impl) {
    var iterator: ChannelIterator<Any?>? = null
    var valueB: Any? = null
    var valueC: Any? = null
    var result: Any? = null
    var stateLabel: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.stateLabel = this.stateLabel or Int.MIN_VALUE
        return outer.collectReceive(this)
    }
}
