/*
 * Computes a surface plan from the logical size and scale, and applies it to the map view. The
 * plan is applied only when the view has a live surface and the plan differs from the current one.
 * Queued frames are cleared before the surface is resized. Failures other than VirtualMachineError
 * are reported instead of rethrown.
 */
package unnamed

import kotlin.math.ceil

class MapResizeTask(
    val owner: AndroidMapView,
    val width: Int,
    val height: Int,
    val scale: Double,
) : () -> Unit {
    override fun invoke() {
        val plan =
            when {
                width <= 0 || height <= 0 -> SurfacePlan.EMPTY

                else -> {
                    // A scale that is not finite or not positive falls back to 1.0. For example, a
                    // width of 301 at scale 2.0 gives ceil(150.5) = 151, and neither dimension
                    // drops below 1.
                    val safeScale = scale.takeIf { it.isFinite() && it > 0.0 } ?: 1.0
                    val textureWidth = maxOf(1, ceil(width / safeScale).toInt())
                    val textureHeight = maxOf(1, ceil(height / safeScale).toInt())
                    SurfacePlan(
                        textureWidth = textureWidth,
                        textureHeight = textureHeight,
                        scale = safeScale,
                        logicalWidth = width,
                        logicalHeight = height,
                    )
                }
            }

        owner.ensureInitialized()

        val hasSurface = owner.surface != null
        if (!hasSurface || owner.isDestroyed || owner.isFailed) {
            return
        }

        if (plan == owner.surfacePlan) {
            return
        }

        // The plan is stored before the resize, so a failed resize still records it. A retry with
        // the same plan then returns at the equality check.
        owner.surfacePlan = plan

        try {
            owner.renderer.frameQueue.clear()
            owner.resizeSurface()
        } catch (e: Throwable) {
            if (e is VirtualMachineError) {
                throw e
            }
            owner.reportError("Failed to resize the Android map surface", e)
        }
    }
}
