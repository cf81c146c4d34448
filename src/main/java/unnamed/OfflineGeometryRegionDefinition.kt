/*
 * Immutable description of an offline region: a style URL, a geometry string, a zoom range, a
 * pixel ratio and whether ideographs are included.
 */
package unnamed

internal data class OfflineGeometryRegionDefinition(val styleUrl: String, val geometry: String, val minZoom: Double, val maxZoom: Double, val pixelRatio: Float, val includeIdeographs: Boolean) {
    override fun toString(): String = "OfflineGeometryRegionDefinition(styleUrl=${styleUrl}, geometry=${geometry}, minZoom=${minZoom}, maxZoom=${maxZoom}, pixelRatio=${pixelRatio}, includeIdeographs=${includeIdeographs})"
}
