/*
 * Immutable value pairing an enabled flag with a Momentum; equality compares both.
 */
package unnamed

data class PanCameraConfiguration(
    val enabled: Boolean,
    val momentum: Momentum
)
