/*
 * Checks that the owner is not closed, then forwards to the collector what the owner's channel
 * exposes as onReceive for tag 0, or as onReceiveCatching for any other tag.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

private class EmitLambda(
    private val tag: Int,
    private val state: FlowOwner,
) {
    internal suspend fun emit(collector: FlowCollector<Int>) {
        when (tag) {
            0 -> {
                state.ensureNotClosed()

                collector.emitAll(state.channel.onReceive)
            }
            else -> {
                state.ensureNotClosed()

                collector.emitAll(state.channel.onReceiveCatching)
            }
        }
    }
}
