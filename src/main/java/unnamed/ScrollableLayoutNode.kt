/*
 * Layout node that measures its child with the incoming constraints, lays out at the child's size
 * and places it through CaseFunction 16 with this node. On attach it launches a fling animation on
 * its animatable in the node's coroutine scope.
 */
package unnamed

import kotlinx.coroutines.launch

class ScrollableLayoutNode(
    val state: LazyLayoutItemProvider,
    val maxOffset: Float,
    val layoutDirection: AnimationSpec,
) : ModifierNode(), IntrinsicMeasurePolicy2 {

    val animatable = AnimatableFactory.create(1f, 0.01f)

    var attached: Boolean = false
    var measured: Boolean = false

    override fun MeasureInfo.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height, CaseFunction(16, placeable, this@ScrollableLayoutNode))
    }

    override fun onAttach() {
        coroutineScope.launch {
            animatable.runFlingAnimation(this@ScrollableLayoutNode)
        }
    }
}
