/*
 * Immutable settings holder; velocity, anchor and snap default to null, decay to Viewport().
 */
package unnamed

data class AnchoredMomentum(
    val velocity: Double? = null,
    val anchor: ScreenPoint? = null,
    val decay: Viewport = Viewport(),
    val snap: MomentumSnap? = null,
)
