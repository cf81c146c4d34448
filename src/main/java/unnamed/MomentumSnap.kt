/*
 * Immutable value grouping four Double settings: spacing, offset, tolerance and a duration in
 * milliseconds.
 */
package unnamed

internal data class MomentumSnap(
    val spacing: Double,
    val offset: Double,
    val tolerance: Double,
    val durationMs: Double,
)
