/*
 * Tracks an open or closed value through an anchor-based transition whose thresholds and snap and
 * decay specs are set once at construction. close animates to Closed using pendingClose, and
 * isOpen reads the transition's current value.
 */
package unnamed

class VisibilityController(
    initialValue: Sample,
    private val onChanged: (Sample) -> Unit
) {
    private val transition: AnchorState = AnchorState(initialValue, onChanged).also {
        it.positionalThreshold = NoOpFactory(21)
        it.velocityThreshold = BoundLambda(23, this)
        it.snapAnimationSpec = ComposeSettingsHelpers.cache
        it.decayAnimationSpec = Defaults7.scopeKey
    }
    private val visibility = androidx.compose.runtime.c.i(null)

    var pendingOpen: AnimationSpec3 = LocalsUtil.defaultSpec()
    var pendingClose: AnimationSpec3 = LocalsUtil.defaultSpec()

    suspend fun close() {
        transitionTo(this, Sample.Closed, pendingClose)
    }

    fun isOpen(): Boolean = (transition.currentValueState as StateValue).value == Sample.Open

    companion object {
        suspend fun transitionTo(controller: VisibilityController, target: Sample, spec: AnimationHolder) {
            // The offset is read before animateTo begins and is passed, together with the spec,
            // into the animation block.
            val currentOffset = (controller.transition.offsetState as FloatValueState).getFloatValue()
            controller.transition.animateTo(
                target,
                DispatchMode.Default,
                ScaleAnimationLambda2(controller, currentOffset, spec, null)
            )
        }
    }
}
