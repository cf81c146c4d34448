/*
 * Immutable record of one render session's state, counters, failure status and whether it has a
 * target.
 */
package unnamed

data class RenderSessionSnapshot(
    val state: RenderSessionState,
    val extent: TileId,
    val generation: ULong,
    val frameGeneration: ULong,
    val acquiredFrameCount: UInt,
    val failureStatus: ErrorCode,
    val hasTarget: Boolean
)
