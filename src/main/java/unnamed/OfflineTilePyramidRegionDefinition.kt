/*
 * Describes an offline tile region by its style, geographic bounds, zoom range, pixel ratio and
 * ideograph flag.
 */
package unnamed

data class OfflineTilePyramidRegionDefinition(
    val styleUrl: String,
    val bounds: LatLngBounds,
    val minZoom: Double,
    val maxZoom: Double,
    val pixelRatio: Float,
    val includeIdeographs: Boolean,

    )
