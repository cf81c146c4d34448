/*
 * Suspend step that multiplies the owner's scale by a factor and then scrolls so that the point at
 * the given offset stays anchored. It does nothing unless layout, bounds and viewport are all
 * present. When the scale really changes and the base scale is nonzero, it rescales the bounds,
 * measures a new extent and moves the scroller.
 */
package unnamed

internal class ScaleUpdateLambda(
    private val owner: ScaleController,
    private val scale: Float,
    private val offset: Float
) : suspend () -> Unit {
    override suspend fun invoke() {
        val layout = owner.layout
        val bounds = owner.bounds
        val viewport = owner.viewport
        if(layout != null && bounds != null && viewport != null) {
            val oldScale = owner.currentScale()
            owner.updateScale(owner.currentScale() * scale)
            // The update may leave the scale unchanged, and then no flag is set and no scroll
            // happens.
            if(owner.currentScale() != oldScale) {
                owner.scaleChanged = true
                // A zero base scale would divide by zero in the ratio below, so only the flag is
                // set in that case.
                if (owner.baseScale != 0.0f) {
                    val scroller = owner.scroller
                    if (scroller != null) {
                        val position = scroller.position()
                        val width = viewport.right - viewport.left
                        // For example, a current scale of 3 over a base of 1.5 gives a ratio of 2,
                        // so a start of 10 becomes 20. Inset and mode are kept as they are.
                        val ratio = owner.currentScale() / owner.baseScale
                        val extent = ScaleMath.measureExtent(
                            layout, width, Bounds(
                                bounds.start * ratio,
                                bounds.middle * ratio,
                                bounds.end * ratio,
                                bounds.inset,
                                bounds.mode
                            )
                        )
                        val factor = layout.factor()
                        // This is the anchor's distance from the viewport's anchor position,
                        // converted by the layout factor and less the inset.
                        val anchorOffset = (offset + position -
                                ScaffoldKt2.anchorPosition(viewport, layout.anchor())) *
                                factor - bounds.inset
                        // The distance is scaled by new over old scale, so 100 becomes 200 when
                        // the scale goes from 1 to 2. The unscaled distance is passed alongside
                        // it.
                        val target = OffsetMath.adjust(
                            owner.currentScale() / oldScale * anchorOffset,
                            anchorOffset,
                            layout.factor(),
                            position
                        )
                        val scrollLayout = scroller.layout
                        val scrollPaddings = scroller.paddings
                        val scrollViewport = scroller.viewport
                        if(scrollLayout != null && scrollPaddings != null && scrollViewport != null) {
                            // The extent is stored and the scroller repositioned first, so the
                            // scroll to the target runs against the new extent.
                            if (extent != scroller.extentState.read()) {
                                scroller.extentState.write(extent)
                                scroller.scrollTo(scroller.position())
                            }
                            scroller.scrollTo(target)
                        }
                    }
                }
            }
        }
    }
}
