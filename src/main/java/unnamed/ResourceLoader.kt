package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Waits for the first change; for change types 1 and 3 runs a timed block,
// and on timeout launches the owner's block and consumes the next event.
class ResourceLoader(private val scope: CoroutineScope, private val owner: ContinuationHolder) {
    suspend fun load(state: CoroutineScope2) {
        val pass = EventPass.Initial
        val tick = state.awaitTick()
        // Only change types 1 and 3 start the timed block; other types return after the first
        // tick.
        if (tick.type == 1 || tick.type == 3) {
            val chart = state as ChartState
            try {
                val timeout = chart.settings().timeout()
                chart.runWithTimeout(timeout, CollectLambda(pass, null, 1))
            } catch (e: LoadException) {
                // On timeout the owner's block is launched in scope, then every pointer of the
                // next event is consumed.
                scope.launch(block = OwnerLaunchBlock(owner, null, 1))
                val pointers = chart.awaitEvent(pass).pointers
                val size = pointers.size
                for (i in 0 until size) {
                    pointers[i].consume()
                }
            }
        }
    }
}
