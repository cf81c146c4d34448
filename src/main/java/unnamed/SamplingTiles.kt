/*
 * Pairs a sample size with the list of tiles for it.
 */
package unnamed

internal data class SamplingTiles(
    val sampleSize: Int,
    val tiles: ArrayList<*>
)
