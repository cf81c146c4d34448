/*
 * Animates a layout's size toward the size its content settles on in the lookahead pass. A
 * lookahead pass records the constraints and the child's measured size. The approach pass that
 * follows measures the child with those stored constraints and moves an Animatable toward the
 * recorded size. It then reports the animated size while the child keeps its own size. Sizes
 * travel as packed longs, and the animation state lives in Compose state, so reads during measure
 * are tracked.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.launch

class AnimatedSizeNode(
    var animSpec: AnimationSpec<IntSize>
) : Modifier.Node(), LayoutModifierNode {

    private val animationState = mutableStateOf<AnimData?>(null)
    private var pendingLookaheadConstraints = Constraints()
    private var hasLookaheadConstraints = false
    private var currentLookaheadSize = INVALID_SIZE

    override fun ApproachMeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        if (isLookingAhead) {
            pendingLookaheadConstraints = constraints
            hasLookaheadConstraints = true
        }
        // Outside lookahead, the child gets the recorded lookahead constraints, so it is measured
        // at its target size rather than the animated one. Until a lookahead pass has run, the
        // incoming constraints are used.
        val childConstraints = when {
            isLookingAhead || !hasLookaheadConstraints -> constraints
            else -> pendingLookaheadConstraints
        }
        val placeable = measurable.measure(childConstraints)
        // Packed size: width in the high 32 bits, height in the low 32 bits
        val measuredSize = (placeable.width.toLong() shl 32) or (placeable.height.toLong() and 0xffffffffL)
        val animatedSize = if(isLookingAhead) {
            currentLookaheadSize = measuredSize
            measuredSize
        } else {
            val lookaheadSize = if(currentLookaheadSize != INVALID_SIZE) currentLookaheadSize else measuredSize
            // The first approach pass creates an Animatable that already sits at the target, so
            // nothing animates until a later lookahead size differs from it.
            val data = if (animationState.value != null) {
                val anim = animationState.value!!
                val target = anim.anim.targetValue
                val interrupted = lookaheadSize != anim.anim.value.value && anim.anim.isIdle()
                // Retarget from the current value when the target has changed, or when a stopped
                // animation has not reached the lookahead size.
                if (lookaheadSize != target.value || interrupted) {
                    anim.apply {
                        startSize = anim.anim.value.value
                        coroutineScope.launch {
                            anim.anim.animateTo(IntSize(lookaheadSize), animSpec)
                        }
                    }
                } else {
                    anim
                }
            } else {
                // 4294967297L packs a 1x1 size, used as the visibility threshold
                AnimData(Animatable(IntSize(lookaheadSize), SizeConverters.intSizeConverter, IntSize(4294967297L)), lookaheadSize)
            }
            animationState.value = data
            // The reported size is the animation's current value passed through wrap together with
            // the incoming constraints.
            wrap(constraints, data.anim.value.value)
        }
        // Unpacking example: a 100x50 size packs as (100 shl 32) or 50, so shr 32 gives back 100
        // and the mask gives back 50.
        val width = animatedSize shr 32
        val height = animatedSize and 0xffffffffL
        return layout(width.toInt(), height.toInt()) {
            // The child keeps its measured size and sits at the top-start corner of the animated
            // box, which is mirrored under right-to-left layout.
            placeable.place(Alignment.TopStart.align(IntSize(measuredSize), IntSize(animatedSize), layoutDirection))
        }
    }

    /**
     * Clearing the lookahead flags makes a reattached node measure with the incoming constraints
     * until a new lookahead pass records fresh ones.
     */
    override fun onAttach() {
        currentLookaheadSize = INVALID_SIZE
        hasLookaheadConstraints = false
    }

    override fun onReset() {
        super.onReset()
        // Dropping the state makes the next approach pass build a fresh Animatable at the
        // lookahead size instead of animating from an old value.
        animationState.value = null
    }

    companion object {
        // Marks that no lookahead size has been measured yet
        private const val INVALID_SIZE = -9223372034707292160L
    }
}
