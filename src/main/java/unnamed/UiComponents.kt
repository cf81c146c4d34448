package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalDensity
import kotlinx.coroutines.channels.Channel

/**
 * Reading this without an enclosing provider throws instead of falling back to a default.
 */
val LocalFlowBus = compositionLocalOf<FlowBus<*>> { error("CompositionLocal LocalFlowBus not present") }

/**
 * Emits a ScaledLayoutNode that holds the current font scale and the bus's layout scale, then
 * exposes the bus and font scale to content.
 */
@Composable
fun ProvideWindowFontScale(bus: FlowBus<*>, content: @Composable () -> Unit) {
    val fontScale = LocalDensity.current.fontScale
    // The bus source must be a BusSource, or this cast throws.
    val layoutScale = (bus.source as BusSource).scale
    // Compose runs each set block only when its value differs from the last composition.
    ComposeNode<ScaledLayoutNode, NodeApplier>(
        factory = ::ScaledLayoutNode,
        update = {
            set(fontScale) { this.fontScale = it }
            set(layoutScale) { this.layoutScale = it }
        }
    )
    CompositionLocalProvider(
        LocalFlowBus provides bus,
        LocalWindowFontScale provides fontScale
    ) {
        content()
    }
}

/**
 * Marks the bus disposed, cancels and drops every handler's job, clears pending work and the
 * buffer, then cancels the channel and notifies the listener last.
 */
fun FlowBus<*>.dispose(channel: Channel<*>, listener: DisposalListener) {
    isDisposed = true
    val tracker = invalidationTracker
    val handlers = tracker.handlers
    handlers.values.forEach { state ->
        state.job?.cancel()
    }
    handlers.clear()
    tracker.pending.clear()
    buffer.clear()
    channel.cancel()
    listener.onDisposed()
}
