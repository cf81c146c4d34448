/*
 * Flow that wraps an upstream flow and sets how it is collected, chosen by mode.
 */
package unnamed

import kotlin.concurrent.atomics.ExperimentalAtomicApi
import kotlin.concurrent.atomics.incrementAndFetch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(ExperimentalAtomicApi::class)
class ModeFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val argument: Any?,
    @JvmField val mode: Int,
) : Flow<Any?> {

    /**
     * Secondary constructor that always uses mode 7, with the holder as argument.
     */
    constructor(holder: MutableFlowHolder, upstream: Flow<Any?>) : this(upstream, holder, 7)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Modes 0 to 6 map to collector codes 0, 3, 4, 7, 9, 11 and 12. For example, mode 2
        // collects through ModeCollector(4, ...). Any mode not listed and not 7 uses code 19.
        when (mode) {
            0 -> upstream.collect(ModeCollector(0, collector, argument))
            1 -> upstream.collect(ModeCollector(3, collector, argument))
            2 -> upstream.collect(ModeCollector(4, collector, argument))
            3 -> upstream.collect(ModeCollector(7, collector, argument))
            4 -> upstream.collect(ModeCollector(9, collector, argument))
            5 -> upstream.collect(ModeCollector(11, collector, argument))
            6 -> upstream.collect(ModeCollector(12, collector, argument))
            7 -> {
                // Mode 7 requires argument to be both a MutableFlowHolder and a
                // DebouncedSubscriptionCounter. Here items pass straight to the downstream
                // collector with no ModeCollector.
                val holder = argument as MutableFlowHolder
                // The subscription is counted and announced before collecting and always released afterwards.
                try {
                    val counter = holder as DebouncedSubscriptionCounter
                    // The count is raised before Subscribed is sent. If send or collect throws or
                    // is cancelled, the finally block still releases it.
                    counter.count.incrementAndFetch()
                    counter.channel.send(SubscriptionState.Subscribed)
                    upstream.collect(collector)
                } finally {
                    (holder as DebouncedSubscriptionCounter).release()
                }
            }
            else -> upstream.collect(ModeCollector(19, collector, argument))
        }
    }
}
