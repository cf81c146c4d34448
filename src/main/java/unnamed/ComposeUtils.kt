/*
 * Hosts a controller in Compose and tears it down. ControllerHost emits a LayerNode kept in sync
 * with the current density and progress, then provides the controller state and that density to
 * its content through composition locals. disposeController marks the state disposed, cancels and
 * clears every registered job, and clears the lookup and pending entries. It then cancels the
 * channel and only after that calls the callback.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.CompositionLocalProvider
import kotlinx.coroutines.channels.Channel

val LocalControllerState = ProvidableLocal(1) { null }

@Composable
fun ControllerHost(state: ControllerState, content: NodeContent) {
    val density = UiLocals.screenDensity.current.scale
    state.host as HostNode
    val progress = ProgressHolder.lazyProgress.value.value
    // Compose's set reruns each setter only when the value differs from the one last applied.
    ComposeNode<LayerNode, NodeApplier>(
        factory = ::LayerNode,
        update = {
            set(density) { this.density = it }
            set(progress) { this.progress = it }
        }
    )
    CompositionLocalProvider(
        LocalControllerState provides state,
        NodeLocals.density provides density
    ) {
        content.Content()
    }
}

fun disposeController(state: ControllerState, channel: Channel<*>, callback: DisposeCallback) {
    state.isDisposed = true
    val registry = state.registry
    @Suppress("UNCHECKED_CAST")
    val jobs = registry.jobs as LinkedHashMap<Any?, JobEntry>
    for (entry in jobs.values) {
        entry.job?.cancel()
    }
    jobs.clear()
    (registry.lookup as LinkedHashMap<*, *>).clear()
    state.pending.clear()
    channel.cancel()
    callback.onDisposed()
}
