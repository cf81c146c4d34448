/*
 * Runs block against the channel, then closes it normally on success or with the thrown error as
 * the cause.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope

private suspend fun CoroutineScope.ChannelProducerLambda(channel:Channel<Any?>,block: suspend (Channel<Any?>) -> Unit){
    try {
        coroutineScope {
            block(channel)
        }
        channel.close()
    } catch (e:Throwable){
        channel.close(e)
    }
}
