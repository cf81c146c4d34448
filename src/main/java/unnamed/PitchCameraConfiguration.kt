package unnamed

/**
 * Configuration for pitch camera behavior.
 */
data class PitchCameraConfiguration(
    val enabled: Boolean,
    val momentum: MomentumConfiguration,
    val snapping: SnappingConfiguration,
)
