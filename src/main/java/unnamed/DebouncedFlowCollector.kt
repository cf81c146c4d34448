/*
 * Debounces and collects one of the view model's flows, chosen by mode. Each collecting path
 * builds its source, calls ensureReady, applies a debounce timeout from DebounceTimeouts and then
 * suspends collecting into a DebounceCollector variant. Mode 1 only emits the view model's key
 * into the provider's emitter. Mode 2 triggers that emit on every change, and the default mode
 * collects from that same emitter, which links the two paths.
 */
package unnamed

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.scan

class DebouncedFlowCollector(
    val viewModel: DebounceHost,
    val mode: Int,
) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> {
                val flow0 = StateFlowSource(viewModel, 1).asFlow()
                val mapped = MappedFlow(flow0, 10)
                viewModel.ensureReady()
                val flow2 = mapped.debounce(DebounceTimeouts.fast)
                flow2.collect(DebounceCollector(viewModel, 0))
            }
            1 -> viewModel.provider.emitter.emit(viewModel.key)
            2 -> {
                // drop(1) skips the first value the source gives, so the key is emitted only for
                // values after it.
                val flow0 = StateFlowSource(viewModel, 2).asFlow().drop(1).onEach { DebouncedFlowCollector(viewModel, 1)() }
                viewModel.ensureReady()
                val flow2 = flow0.debounce(DebounceTimeouts.medium)
                flow2.collect(DebounceCollector(viewModel, 1))
            }
            3 -> {
                // scan first emits the seed pair (false, false), then one accumulated pair per
                // upstream value.
                val flow0 = StateFlowSource(viewModel, 3).asFlow().scan(Pair(false, false), ScanFunction(3, null))
                val mappedPairs = MappedFlow(flow0, 11)
                viewModel.ensureReady()
                val flow2 = mappedPairs.debounce(DebounceTimeouts.slow)
                flow2.collect(DebounceCollector(viewModel, 2))
            }
            else -> {
                // This reads what mode 1 emits, so keys sent by mode 2's onEach reach here after
                // the medium debounce.
                val flow0 = viewModel.provider.emitter.asSharedFlow()
                val sharedMapped = SharedFlowMapper(flow0, viewModel, 3)
                viewModel.ensureReady()
                val flow2 = sharedMapped.debounce(DebounceTimeouts.medium)
                flow2.collect(DebounceCollector(viewModel, 3))
            }
        }
    }
}
