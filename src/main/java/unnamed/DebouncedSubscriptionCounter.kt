/*
 * Tracks a non-negative count and publishes subscription state through a debounced StateFlow.
 * release lowers the count with a compare-and-set retry loop and, when the count ends at zero,
 * queues Unsubscribed into the channel, which stateFlow reads after the debounce delay.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn

class DebouncedSubscriptionCounter(scope: CoroutineScope) : SubscriptionCounter {
    val count = AtomicInteger(0)

    val channel = Channel<SubscriptionState>(Channel.BUFFERED)

    @OptIn(FlowPreview::class)
    val stateFlow: StateFlow<SubscriptionState> = channel
        .receiveAsFlow()
        .debounce(SubscriptionDebounceTimeout(this))
        .stateIn(scope, SharingStarted.Eagerly, SubscriptionState.Unsubscribed)

    suspend fun release() {
        while (true) {
            val current = count.get()
            // Clamps at zero: with count 0 the update is 0 to 0, the swap succeeds, and
            // Unsubscribed is still sent.
            val newValue = (current - 1).coerceAtLeast(0)

            // Use compareAndSet to ensure we're updating the latest value
            if (count.compareAndSet(current, newValue)) {
                if (newValue == 0) {
                    // With a full buffer this send suspends the caller.
                    channel.send(SubscriptionState.Unsubscribed)
                }
                break
            }
            // If compareAndSet failed, the value changed, so we retry
        }
    }
}
