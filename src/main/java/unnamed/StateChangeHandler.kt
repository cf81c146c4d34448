/*
 * Handles a change callback whose behaviour is chosen by kind, casting the untyped argument to the
 * type each branch needs, so an argument of the wrong type throws ClassCastException.
 */
package unnamed

import kotlinx.coroutines.launch

class StateChangeHandler(private val owner : ZoomableContainerState, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(offset: Any?) {
        when (kind) {
            0 ->
                owner.coroutineScope.launch(block = PairChangeLambda(owner, offset as PackedFloatPair, null))

            1 -> {
                owner.flingAnimation = offset as Offset
            }

            // Kind 2 starts a fling only when zoomState has flag 8 and no animation or pending
            // fling is active; otherwise it does nothing.
            2 ->
                when {
                    owner.zoomState.hasFlag(8) -> {
                        if (!owner.isAnimating) {
                            if (!owner.hasPendingFling) {
                                // Set before the launch, so isFlinging is already true when this
                                // method returns.
                                owner.isFlinging = true
                                owner.coroutineScope.launch(
                                    block = ContainerSuspendLambda(owner, offset as Offset, null, 15)
                                )
                            }
                        }
                    }
                }

            else ->
                owner.onZoomChanged?.invoke(offset as Offset)
        }
    }
}
