/*
 * Keeps the latest pending request for Compose. handle wraps the provider in a PendingRequest and
 * stores it into state through the Mutator's withDefaultContext. Content renders nothing until a
 * request is stored, then passes it and its request to source.
 */
package unnamed

import androidx.compose.runtime.Composable

class StateHolder5(@JvmField val source: ComposableContent2) : SuspendRequestHandler {
    @JvmField val mutex = Mutator()
    @JvmField val state: ObservableState<PendingRequest?> = androidx.compose.runtime.c.i(null)

    override suspend fun handle(provider: ResultProvider) {
        val pending = PendingRequest(provider)
        mutex.withDefaultContext {
            state.value = pending
        }
    }

    @Composable
    fun Content(function: () -> Unit) {
        val viewTransition = state.value ?: return
        val transitionsManager = viewTransition.request
        source(viewTransition, transitionsManager, function)
    }
}
