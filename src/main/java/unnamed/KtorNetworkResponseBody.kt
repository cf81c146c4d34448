/*
 * Closing the body cancels its Ktor ByteReadChannel, so a use block cancels the channel on exit.
 */
package unnamed

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.cancel

/**
 * Response body represented as Ktor ByteReadChannel.
 */
data class KtorNetworkResponseBody(val channel: ByteReadChannel) : AutoCloseable {

    override fun close() {
        channel.cancel()
    }
}
