/*
 * Draws its content and then overlays a rectangle in the given color, with alpha read from an
 * animated float. Nothing is overlaid while that alpha is zero. On attach it launches a suspend
 * block in the node's coroutine scope. The visibility flags and the two job slots are public
 * fields; nothing in this class reads or writes them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FadeNode(
    @JvmField val owner: ComposeBehavior,
    @JvmField val color: Long,
) : UiNode(), DrawingNode {
    /**
     * Starts the node's suspend work on attach; the launched job belongs to the node's coroutine
     * scope.
     */
    override fun onAttach() {
        @Suppress("UNCHECKED_CAST")
        coroutineScope.launch(block = NodeSuspendBlock(this, null, 12) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Starts at zero alpha, so draw adds no overlay until the animation raises it.
     */
    @JvmField val alpha: AnimatedFloat = animatedFloat(0f, 0.01f)
    @JvmField var visible = false
    @JvmField var pending = false
    @JvmField var attached = false
    @JvmField var released = false
    @JvmField var collectJob: Job? = null
    @JvmField var animateJob: Job? = null

    override fun ContentDrawReceiver.draw() {
        val scope = this as NodeDrawScope
        // Content is drawn first, so the color rectangle is layered over it.
        scope.drawContent()
        val value = (alpha.currentValue() as Number).toFloat()
        if (value > 0f) {
            val size = scope.canvasScope.currentSize()
            // Trailing mask selects the defaulted parameters of the rect call.
            DrawOps.drawRectWithDefaults(scope, color, 0L, size, value, null, 114)
        }
    }
}
