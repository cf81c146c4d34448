/*
 * Builds a one-line log message of tile counts, and builds it only when invoked. Apart from
 * sampleSize and foregroundTileCount, the counters are IntRef holders, so each call reads their
 * element values at that moment. Counts changed after construction but before invoke therefore
 * appear in the text.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TileSnapshotLog(
    val sampleSize: Int,
    val foregroundTileCount: Int,
    val foregroundInsideCount: Ref.IntRef,
    val foregroundOutsideCount: Ref.IntRef,
    val foregroundLoadedCount: Ref.IntRef,
    val foregroundLoadingCount: Ref.IntRef,
    val foregroundAnimatingCount: Ref.IntRef,
    val backgroundTileCount: Ref.IntRef,
    val backgroundFreeCount: Ref.IntRef,
) : () -> String {
    /**
     * Each call rebuilds the string; nothing is cached between calls.
     */
    override fun invoke(): String {
        return buildString {
            append("TileManager. ")
            append("updateTileSnapshotList. ")
            append("sampleSize=")
            append(sampleSize)
            append(", ")
            append("foregroundTileCount=")
            append(foregroundTileCount)
            append(", ")
            append("foregroundInsideCount=")
            append(foregroundInsideCount.element)
            append(", ")
            append("foregroundOutsideCount=")
            append(foregroundOutsideCount.element)
            append(", ")
            append("foregroundLoadedCount=")
            append(foregroundLoadedCount.element)
            append(", ")
            append("foregroundLoadingCount=")
            append(foregroundLoadingCount.element)
            append(", ")
            append("foregroundAnimatingCount=")
            append(foregroundAnimatingCount.element)
            append(", ")
            append("backgroundTileCount=")
            append(backgroundTileCount.element)
            append(", ")
            append("backgroundFreeCount=")
            append(backgroundFreeCount.element)
            // The message ends with a comma and space after the last field.
            append(", ")
        }
    }

}
