/*
 * Mode 0 launches the argument as a suspend block in the controller's coroutine scope and returns
 * its Job, while any other mode anchors and enables a marker handle.
 */
package unnamed

import kotlin.math.round

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ActionDispatcher2(
    private val coordinator: MapController,
    private val mode: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (mode) {
            0 -> coordinator.coroutineScope.launch(block = p1 as suspend CoroutineScope.() -> Unit)
            else -> {
                val size = coordinator.pixelSize
                (p1 as MarkerHandle).apply {
                    // kotlin.math.round sends ties to the even neighbour, so a width of 12.5 gives
                    // 12.0.
                    anchorX = round(size.width).toFloat()
                    anchorY = round(size.height).toFloat()
                    enabled = true
                }
                Unit
            }
        }
}
