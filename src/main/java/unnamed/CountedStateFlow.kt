/*
 * Wraps a state flow so that its value and replay cache pass through unchanged, while each
 * collection is preceded by a side effect chosen by arity. With arity 0, action is a subscription
 * counter: collecting raises its subscriber count and sends a Subscribed event, and release runs
 * when collection ends. With any other arity, action is a no-argument function, called once before
 * each collection starts.
 */
package unnamed

import kotlin.concurrent.atomics.ExperimentalAtomicApi
import kotlin.concurrent.atomics.incrementAndFetch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@OptIn(ExperimentalAtomicApi::class)
class CountedStateFlow(
    private val flow: StateFlow<*>,
    private val action: Any?,
    private val arity: Int
) : StateFlow<Any?> {
    override val replayCache: List<Any?>
        get() {
            when (arity) {
                0 -> return (flow as MutableStateFlow<Any?>).replayCache
                else -> return flow.replayCache
            }
        }
    override val value: Any?
        get() {
        when (arity) {
            0 -> return (flow as MutableStateFlow<Any?>).value
            else -> return flow.value
        }
    }

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        when (arity) {
            0 -> {
                val counter = action as DebouncedSubscriptionCounter
                // The subscription is released when collection ends, whatever the reason
                try {
                    // The count is raised before the Subscribed event is sent.
                    counter.subscriberCount.incrementAndFetch()
                    counter.events.send(SubscriptionState.Subscribed)
                    (flow as MutableStateFlow<Any?>).collect(collector)
                } finally {
                    counter.release()
                }
            }
            else -> {
                (action as Function0<Unit>).invoke()
                // Collecting a StateFlow never completes normally, which matches the Nothing
                // return type.
                flow.collect(collector)
            }
        }
    }
}
