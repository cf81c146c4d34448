/*
 * Wraps a StateFlow and forwards its values, skipping any value for which HashCombine.startsWith
 * holds against the last one forwarded; value and replayCache throw on null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class DelegatingStateFlow(
    val delegate: StateFlow<Any?>,
    action: DateFormatAction,
) : StateFlow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        // Created per collect call, so each collector filters against its own history, starting
        // from null.
        val lastEmitted = HashCombine.newRef(null)
        delegate.collect { value ->
            if (!HashCombine.startsWith(value, lastEmitted.element)) {
                lastEmitted.element = value
                collector.emit(value)
            }
        }
    }

    override val replayCache: List<Any?>
        get() = delegate.replayCache.map { it!! }

    override val value: Any?
        get() = delegate.value!!
}
