/*
 * Records a finished camera transition's outcome mode, generation and velocity.
 */
package unnamed

data class CameraTransitionEnd(
    val outcome: ProjectionMode,
    val generation: ULong,
    val velocity: CameraVelocity,
)
