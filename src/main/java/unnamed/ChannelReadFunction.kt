/*
 * Forwards the given buffer, the shared read counter and the channel to one of two helpers,
 * choosing the helper by mode.
 */
package unnamed

import io.ktor.network.sockets.CIOReaderKt
import io.ktor.util.BufferViewJvmKt
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import kotlin.jvm.internal.Ref

class ChannelReadFunction(
    val readCount: Ref.IntRef,
    val channel: ReadableByteChannel,
    val mode: Int,
) : (ByteBuffer) -> Any {
    override fun invoke(buffer: ByteBuffer): Any =
        when (mode) {
            0 -> BufferViewJvmKt.b(readCount, channel, buffer)
            else -> CIOReaderKt.a(readCount, channel, buffer)
        }
}
