/*
 * Wraps a buffered channel as a flow: submit sends items into the channel and stream hands out the
 * flow that reads them, while fetchPage returns without doing anything.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Buffered channel exposed as a flow; in mode 1 the flow can be collected only once.
 */
class ChannelFlowSource(settings: RealSettings, private val mode: Int) : ItemStream {
    private val channel: Channel<Any?>
    private val flow: Flow<Any?>
    init {
        when (mode){
            1 -> {
                channel = Channel(Channel.BUFFERED)
                // consumeAsFlow consumes the channel, so ending that one collection also cancels
                // it.
                flow = channel.consumeAsFlow()
            }
            else -> {
                channel = Channel(Channel.BUFFERED)
                // receiveAsFlow allows several collectors, and each item goes to only one of them.
                flow = channel.receiveAsFlow()
            }
        }

    }


    override fun stream(): Flow<Any?>? {
        when (mode){
            0 -> return flow
            else -> return flow
        }

    }

    override suspend fun fetchPage(
        listState: MutableFlowHolder
    ) {
        when (mode){
            0 -> return
            else -> return
        }

    }

    override suspend fun submit(text: Any?) {
        // send suspends while the buffer is full.
        channel.send(text)
    }
}
