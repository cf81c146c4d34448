/*
 * Acts as a one-argument callback tied to a density modifier node. Kind 0 launches the given
 * suspend block in the node's coroutine scope and returns its Job, and any other kind copies the
 * node's size onto a ScaleTarget and makes it visible.
 */
package unnamed

import kotlin.math.round
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScopeActionFunction(val owner: DensityModifierNode, val kind: Int) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val block = value as suspend CoroutineScope.() -> Unit
                owner.coroutineScope.launch(block = block)
            }

            else -> {
                val target = value as ScaleTarget
                val state = owner.state
                // Sizes are rounded to whole values before being set; kotlin.math.round breaks
                // ties to even, so 10.5 becomes 10.0.
                target.setWidth(round(state.width))
                target.setHeight(round(state.height))
                target.setVisible(true)
                Unit
            }
        }
    }
}
