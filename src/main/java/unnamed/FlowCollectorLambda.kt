/*
 * Chooses one of five flow subscriptions by caseIndex and suspends while collecting it, and each
 * one feeds a ControllerCollector tagged with the same index. Cases 0 to 3 read the controller's
 * current ScreenState and turn a ScreenStateSelector over it into a snapshot flow. Cases 0 and 1
 * also wrap that flow in MappedFlow, and only case 0 debounces it. Any other index collects the
 * controller's events flow directly, with no snapshot step.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce

class FlowCollectorLambda(
    val state: ScreenController,
    val caseIndex: Int
) {
    @OptIn(FlowPreview::class)
    suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // The cast throws ClassCastException if stateHolder.current holds anything but a
                // ScreenState.
                val screenState = state.stateHolder.current as ScreenState
                // debounce 80ms
                MappedFlow(snapshotFlow(ScreenStateSelector(screenState, 1)), 15)
                    .debounce(80L)
                    .collect(ControllerCollector(state, 0))
            }
            1 -> {
                val screenState = state.stateHolder.current as ScreenState
                MappedFlow(snapshotFlow(ScreenStateSelector(screenState, 0)), 16)
                    .collect(ControllerCollector(state, 1))
            }

            2 -> {
                val screenState = state.stateHolder.current as ScreenState
                snapshotFlow(ScreenStateSelector(screenState, 3))
                    .collect(ControllerCollector(state, 2))
            }

            3 -> {
                val screenState = state.stateHolder.current as ScreenState
                snapshotFlow(ScreenStateSelector(screenState, 2))
                    .collect(ControllerCollector(state, 3))
            }

            else -> {
                state.events.collect(ControllerCollector(state, 4))
            }
        }
    }
}
