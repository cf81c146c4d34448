/*
 * Collects PagingCallback values by passing each one to the channel's send, suspending whenever
 * send suspends.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.FunctionAdapter

internal class FlowSendCollector(
    private val scopedChannel: ScopedChannel
) : FlowCollector<PagingCallback>, FunctionAdapter {
    override suspend fun emit(value: PagingCallback) = scopedChannel.send(value)

    /**
     * Equality and hash use the bound reference scopedChannel::send, so two collectors over the
     * same channel compare equal.
     */
    override fun equals(other: Any?): Boolean =
        other is FlowCollector<*> && other is FunctionAdapter && getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()

    override fun getFunctionDelegate() = scopedChannel::send

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
