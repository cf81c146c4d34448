/*
 * Describes a tile source: its tile URLs, zoom bounds and scheme.
 */
package unnamed

public data class StyleSourceTileInfo(
    val tileUrls: List<String>,
    val minZoom: Double,
    val maxZoom: Double,
    val scheme: SymbolSortMode
)
