/*
 * Immutable rotate-gesture settings: an enabled flag, momentum, snapping and a haptics list.
 */
package unnamed

public data class RotateCameraConfiguration(
    public val enabled: Boolean,
    public val momentum: Momentum,
    public val snapping: Snapping,
    public val haptics: List<Any?>,
)
