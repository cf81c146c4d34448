/*
 * A kind of OfflineRegionLimits that carries one TileCount value.
 */
package unnamed

data class OfflineRegionTileCountLimit(
    val value: TileCount
) : OfflineRegionLimits
