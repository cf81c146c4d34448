/*
 * Picks one of three actions by mode behind a single function type. Mode 0 passes a ByteBuffer, a
 * long counter and a writable channel to a channel helper. Mode 1 applies scale, alpha and
 * transform origin to a Prism. Any other mode sends a chat feedback request. The fields viewModel,
 * target and action are cast to different types in each mode, so they must be built to match.
 */
package unnamed

import com.sollavik.ancode.api_contract.ChatFeedbackRequest
import com.sollavik.ancode.api_contract._ChatApiImpl
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.utils.io.ByteReadChannelOperations_jvmKt
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref

class RequestConfigurator(
    val viewModel: Any?,
    val target: Any?,
    val action: Long,
    val mode: Int,
) : (Any) -> Any {
    /**
     * Builds a mode-0 instance, storing the counter in viewModel and the channel in target.
     */
    constructor(action: Long, channel: Ref.LongRef, channel2: WritableByteChannel) : this(
        viewModel = channel,
        target = channel2,
        action = action,
        mode = 0,
    )

    override fun invoke(input: Any): Any {
        when (mode) {
            0 -> {
                return ByteReadChannelOperations_jvmKt.a(action, viewModel as Ref.LongRef, target as WritableByteChannel, input as ByteBuffer)
            }
            1 -> {
                val prism = input as Prism
                val contentAlpha = ((viewModel as Function0<*>).invoke() as Number).toFloat()
                // This maps contentAlpha from 0..1 to a scale of 0.15..1, so 0 gives 0.15 and 0.5
                // gives 0.575.
                val targetScale = contentAlpha * 0.85f + 0.15f
                prism.setScaleX(targetScale)
                prism.setScaleY(targetScale)
                val alpha = ((target as Function0<*>).invoke() as Number).toFloat()
                prism.setAlpha(alpha)
                // In this mode action holds the packed transform origin; the other modes use it as
                // a plain long argument.
                prism.setTransformOrigin(action)
                return Unit
            }
            else -> {
                return _ChatApiImpl.feedback(viewModel as ChatFeedbackRequest, target as _ChatApiImpl, action, input as HttpRequestBuilder)
            }
        }
    }
}
