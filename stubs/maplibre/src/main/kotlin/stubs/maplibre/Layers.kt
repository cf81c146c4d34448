// Plain stand-in for the newer maplibre-compose sources and layers (rememberGeoJsonSource,
// rememberRasterSource, CircleLayer, LineLayer, RasterLayer; not served in that form): each layer
// records its geometry and paint in the map state, which the stand-in surface draws in the order they
// were added: rasters as their loaded tiles, the others as plain shapes.
package stubs.maplibre

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.maplibre.compose.expressions.ast.ColorLiteral
import org.maplibre.compose.expressions.ast.DpLiteral
import org.maplibre.compose.expressions.ast.EnumLiteral
import org.maplibre.compose.expressions.ast.FloatLiteral
import org.maplibre.compose.expressions.dsl.const
import org.maplibre.compose.expressions.value.LineCap
import org.maplibre.compose.expressions.value.LineJoin
import org.maplibre.compose.expressions.value.RasterResampling
import org.maplibre.compose.sources.GeoJsonData
import org.maplibre.spatialk.geojson.Feature
import org.maplibre.spatialk.geojson.FeatureCollection
import org.maplibre.spatialk.geojson.GeoJsonObject
import org.maplibre.spatialk.geojson.LineString
import org.maplibre.spatialk.geojson.Point
import org.maplibre.spatialk.geojson.Position

internal val LocalMapState = staticCompositionLocalOf<MapState?> { null }

class GeoJsonSource internal constructor(val data: GeoJsonData) {
    /** The positions of the source's points and lines, each line as one list. */
    internal val paths: List<List<Position>> =
        (data as? GeoJsonData.Features)?.geoJson?.let { paths(it) } ?: emptyList()

    /**
     * Only Point, LineString, Feature and FeatureCollection objects give paths in this stub. Any
     * other geometry type, such as MultiPoint or MultiLineString, gives none and so is not drawn.
     * MapLibre, by contrast, draws circles for MultiPoint features and lines for MultiLineString
     * features.
     */
    private fun paths(obj: GeoJsonObject): List<List<Position>> = when (obj) {
        is Point -> listOf(listOf(obj.coordinates))
        is LineString -> listOf(obj.coordinates)
        is Feature<*, *> -> obj.geometry?.let { paths(it) } ?: emptyList()
        is FeatureCollection<*, *> -> obj.features.flatMap { paths(it) }
        else -> emptyList()
    }
}

@Composable
fun rememberGeoJsonSource(data: GeoJsonData): GeoJsonSource = remember(data) { GeoJsonSource(data) }

class RasterSource internal constructor(
    val tiles: List<String>,
    val tileSize: Int,
    val minZoom: Int,
    val maxZoom: Int,
    val attributionHtml: String,
) {
    class Builder {
        var minZoom: Int = 0
        var maxZoom: Int = 22
        var attributionHtml: String = ""
    }
}

@Composable
fun rememberRasterSource(tiles: List<String>, tileSize: Int, block: RasterSource.Builder.() -> Unit): RasterSource {
    val options = RasterSource.Builder().apply(block)
    return remember(tiles, tileSize, options.minZoom, options.maxZoom, options.attributionHtml) {
        RasterSource(tiles, tileSize, options.minZoom, options.maxZoom, options.attributionHtml)
    }
}

/** One drawn layer: circles at every point, or a line along every path of the source. */
sealed class MapLayer(val id: String) {
    class Circle(
        id: String,
        val source: GeoJsonSource,
        val color: Color,
        val radius: Dp,
        val strokeColor: Color,
        val strokeWidth: Dp,
    ) : MapLayer(id)

    class Line(
        id: String,
        val source: GeoJsonSource,
        val color: Color,
        val width: Dp,
        val cap: LineCap,
        val join: LineJoin,
    ) : MapLayer(id)

    class Raster(id: String, val source: RasterSource, val contrast: Float, val resampling: RasterResampling) :
        MapLayer(id)
}

@Composable
private fun AddLayer(layer: MapLayer) {
    val state = LocalMapState.current ?: return
    SideEffect { state.putLayer(layer) }
    DisposableEffect(state, layer.id) { onDispose { state.removeLayer(layer.id) } }
}

/**
 * The paint arguments here accept only constant literals, which are read once through value.
 * maplibre-compose's layers also accept general expressions, so data-driven paint has no
 * counterpart in this stub.
 */
@Composable
fun CircleLayer(
    id: String,
    source: GeoJsonSource,
    color: ColorLiteral,
    radius: DpLiteral,
    strokeColor: ColorLiteral = const(Color.Black),
    strokeWidth: DpLiteral = const(0.dp),
) = AddLayer(MapLayer.Circle(id, source, color.value, radius.value, strokeColor.value, strokeWidth.value))

@Composable
fun LineLayer(
    id: String,
    source: GeoJsonSource,
    color: ColorLiteral,
    width: DpLiteral,
    cap: EnumLiteral<LineCap>,
    join: EnumLiteral<LineJoin>,
) = AddLayer(MapLayer.Line(id, source, color.value, width.value, cap.value, join.value))

@Composable
fun RasterLayer(
    id: String,
    source: RasterSource,
    contrast: FloatLiteral = const(0f),
    resampling: EnumLiteral<RasterResampling> = const(RasterResampling.Linear),
) = AddLayer(MapLayer.Raster(id, source, contrast.value, resampling.value))
