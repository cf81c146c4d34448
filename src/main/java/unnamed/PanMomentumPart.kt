/*
 * Groups a pan's horizontal and vertical velocities with a decay model.
 */
package unnamed

internal data class PanMomentumPart (
  val velocityX: Double,
  val velocityY: Double,
  val decay: DecayModel
)
