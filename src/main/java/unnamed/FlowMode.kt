// combineInternal is internal to kotlinx.coroutines
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * A Flow whose collect chooses its behaviour by mode. Modes 0 to 3 forward the source to the
 * collector through a FlowCollector2, each with a different tag. Any other mode treats the source
 * as an array of flows and combines them.
 */
internal class FlowMode(private val mode: Int, private val source: Any?) :
    Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The meaning of source depends on mode, and a source of the wrong type fails with a
        // ClassCastException at the cast.
        when (mode) {
            0 -> {
                (source as Flow<Any?>).collect(FlowCollector2(collector, 14))
            }

            1 -> {
                // In mode 1 the source is a CoroutineScopeImpl, which ConcurrencyLimiter collects
                // into the wrapped collector.
                ConcurrencyLimiter.collectInto(source as CoroutineScopeImpl, FlowCollector2(collector, 15))
            }

            2 -> {
                (source as FlowMode).collect(FlowCollector2(collector, 16))
            }

            3 -> {
                (source as Flow<Any?>).collect(FlowCollector2(collector, 22))
            }

            else -> {
                val flows = source as Array<Flow<Any?>>

                // Combining emits only after every flow in the array has produced at least one
                // value.
                collector.combineInternal(
                    flows,
                    DeferredSupplier(5, flows),
                    Request2(3, null, 3),
                )
            }
        }
    }

}
