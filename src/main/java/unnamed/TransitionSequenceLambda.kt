/*
 * Runs a show or hide sequence over several Animatable2 values depending on forward. It can also
 * feed a flow of states into a TransitionCollector through collectLatest.
 */
package unnamed

import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TransitionSequenceLambda(
    private val forward: Boolean,
    private val visible: MutableState2<Boolean>,
    private val enter: Animatable2<Float, *>,
    private val hasSecondary: Boolean,
    private val primary: Animatable2<Float, *>,
    private val secondary: Animatable2<Float, *>,
    private val tertiary: Animatable2<Float, *>,
    private val onFinished: MutableState2<(() -> Unit)?>
) {

    suspend fun CoroutineScope.run() {
        // Showing sets visible and resets enter, then launches spring animations to 1 for
        // secondary, primary and, when hasSecondary is set, tertiary. run returns without awaiting
        // them, because they run as children of the receiver scope.
        if (forward) {
            visible.value = true
            enter.snapTo(0f)
            launch { secondary.animateTo(1f, spring()) }
            launch { primary.animateTo(1f, spring()) }
            if (hasSecondary) {
                launch { tertiary.animateTo(1f, spring()) }
            }
        } else {
            // Hiding does nothing when already hidden.
            if (!visible.value) return
            launch { secondary.animateTo(0f, spring()) }
            if (hasSecondary) {
                launch { tertiary.animateTo(0f, spring()) }
            }
            // Only primary is awaited, using hideSpec. After it ends, every value is snapped to 0,
            // visible is cleared and the finish callback, if set, is invoked.
            primary.animateTo(0f, TransitionSpecs.hideSpec)
            secondary.snapTo(0f)
            primary.snapTo(0f)
            tertiary.snapTo(0f)
            enter.snapTo(0f)
            visible.value = false
            onFinished.value?.invoke()
        }
    }

    /**
     * Uses its own parameters rather than this object's fields. collectLatest abandons handling of
     * a state once a newer one arrives.
     */
    suspend fun collectLatestVisibility(
        flowHolder: FlowHolder,
        wheel: WheelLayoutEngine,
        animations: AnimationHolder,
        forwardState: Boolean,
        hasSecondaryState: Boolean,
        visibleState: MutableState2<Boolean>,
        finishedState: MutableState2<(() -> Unit)?>
    ) {
        flowHolder.state.collectLatest(
            TransitionCollector(wheel, animations, forwardState, hasSecondaryState, visibleState, finishedState)
        )
        // Reaching here means the flow completed, which is treated as an error.
        error("SharedFlow never completes, this call should never return.")
    }
}
