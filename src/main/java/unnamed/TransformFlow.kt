/*
 * A Flow that, on each collect, re-collects the source through an AudioStageCollector whose
 * transform, argument and constant are chosen by mode.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformFlow(
    val source: Flow<Any?>,
    val transform: Any,
    val argument: Any,
    val mode: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (mode) {
            0 -> {
                // The casts run only when collection starts, so mismatched types fail then, not at
                // construction.
                source.collect(AudioStageCollector(collector, transform as Database, this@TransformFlow.argument as WorkSpecQuery, 3))
            }
            else -> {
                source.collect(AudioStageCollector(collector, transform as CharacteristicRef, this@TransformFlow.argument as LocationClientHolder, 5))
            }
        }
    }
}
