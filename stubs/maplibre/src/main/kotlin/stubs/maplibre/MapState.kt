// Plain stand-in for the newer maplibre-compose map state (rememberMapState, camera fly and fit,
// projection; not served in that form): the camera lives in the served CameraState, moves at once
// (no animation) and fits geometry by plain web-mercator arithmetic on the surface size. It picks the
// raster tiles that cover the surface and asks the runtime for each once.
package stubs.maplibre

import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.tan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.compose.camera.CameraState
import org.maplibre.spatialk.geojson.BoundingBox
import org.maplibre.spatialk.geojson.Position

/** World size in dp at zoom 0. */
private const val WorldDp = 512.0
private const val EarthCircumference = 2 * PI * 6_378_137.0

/** A camera move to [position]. */
class CameraUpdate(val position: CameraPosition)

fun CameraPosition.toCameraUpdate(): CameraUpdate = CameraUpdate(this)

/** How a camera move is animated; the stand-in moves at once. */
open class Easing3(val durationMillis: Long)

object FlyEffect {
    val DEFAULT = Easing3(1_000L)
}

/** Insets for a fit: [padding] around the geometry, [cameraPadding] kept on the resulting camera. */
class CameraFit(val cameraPadding: PaddingValues?, val padding: PaddingValues)

enum class GeometryDefaults { Empty }

/** The geometry a camera is fitted to. */
class GeometryInput(val positions: List<Position>, val bbox: BoundingBox?, val defaults: GeometryDefaults)

/** One tile of a raster source: its URL, and its top-left corner and side on the surface in dp. */
internal class TileSpot(val url: String, val offset: Offset, val side: Float)

/** Screen scale at the camera target. */
class MapProjection(val metersPerDp: Double)

class MapState internal constructor(
    val runtime: MapRuntime,
    val style: StyleSource,
    camera: CameraPosition,
    content: @Composable () -> Unit,
) {
    internal var content: @Composable () -> Unit by mutableStateOf(content)

    val cameraState: CameraState = CameraState(camera)

    internal var size: DpSize by mutableStateOf(DpSize.Zero)

    /** The layers in the order they were added, so the style's first layers draw beneath. */
    internal val layers = mutableStateListOf<MapLayer>()

    /** Loaded tile images by URL; a URL is asked for once, again only after its load failed. */
    internal val tileImages = mutableStateMapOf<String, ImageBitmap>()
    private val tilesAsked = mutableSetOf<String>()

    /** Null until the surface has a size. */
    val projection: MapProjection?
        get() = if (size.width > 0.dp) {
            val position = cameraState.position
            MapProjection(
                EarthCircumference * cos(position.target.latitude * PI / 180) / (WorldDp * 2.0.pow(position.zoom)),
            )
        } else {
            null
        }

    internal fun putLayer(layer: MapLayer) {
        val i = layers.indexOfFirst { it.id == layer.id }
        if (i < 0) layers += layer else layers[i] = layer
    }

    internal fun removeLayer(id: String) {
        layers.removeAll { it.id == id }
    }

    suspend fun cameraFlyTo(position: CameraUpdate, animation: Easing3 = FlyEffect.DEFAULT) {
        cameraState.position = position.position
    }

    suspend fun animateTo(position: CameraPosition) {
        cameraState.position = position
    }

    /** The camera that shows all of [geometry] inside the fit padding; null while the surface has no size. */
    fun cameraForGeometry(geometry: GeometryInput, fit: CameraFit): CameraPosition? {
        val positions = geometry.positions
        if (positions.isEmpty() || size.width <= 0.dp || size.height <= 0.dp) return null
        val xs = positions.map { mercatorX(it.longitude) }
        val ys = positions.map { mercatorY(it.latitude) }
        val pad = fit.padding
        val width = size.width - pad.calculateLeftPadding(LayoutDirection.Ltr) - pad.calculateRightPadding(LayoutDirection.Ltr)
        val height = size.height - pad.calculateTopPadding() - pad.calculateBottomPadding()
        if (width <= 0.dp || height <= 0.dp) return null
        val dx = (xs.max() - xs.min()).coerceAtLeast(1e-12)
        val dy = (ys.max() - ys.min()).coerceAtLeast(1e-12)
        val zoom = log2(min(width.value / (dx * WorldDp), height.value / (dy * WorldDp)))
        return CameraPosition(
            target = Position(longitude((xs.max() + xs.min()) / 2), latitude((ys.max() + ys.min()) / 2)),
            zoom = zoom,
            padding = fit.cameraPadding ?: PaddingValues(0.dp),
        )
    }

    /** Screen offset in dp of [position] from the top-left of the surface. */
    internal fun toScreen(position: Position): Offset = toScreen(mercatorX(position.longitude), mercatorY(position.latitude))

    private fun toScreen(x: Double, y: Double): Offset {
        val camera = cameraState.position
        val scale = WorldDp * 2.0.pow(camera.zoom)
        val sx = (x - mercatorX(camera.target.longitude)) * scale + size.width.value / 2
        val sy = (y - mercatorY(camera.target.latitude)) * scale + size.height.value / 2
        return Offset(sx.toFloat(), sy.toFloat())
    }

    /**
     * The tiles of [source] that cover the surface: the tile zoom is the camera zoom scaled by
     * 512 / tileSize and rounded, none below the source's minimum, the maximum's tiles above it.
     */
    internal fun tilesOf(source: RasterSource): List<TileSpot> {
        if (size.width <= 0.dp || size.height <= 0.dp || source.tiles.isEmpty()) return emptyList()
        val camera = cameraState.position
        val zoom = (camera.zoom + log2(WorldDp / source.tileSize)).roundToInt()
        if (zoom < source.minZoom) return emptyList()
        val z = min(zoom, source.maxZoom)
        val n = 1 shl z
        val scale = WorldDp * 2.0.pow(camera.zoom)
        val cx = mercatorX(camera.target.longitude)
        val cy = mercatorY(camera.target.latitude)
        fun range(centre: Double, half: Double) =
            floor((centre - half) * n).toInt().coerceAtLeast(0)..floor((centre + half) * n).toInt().coerceAtMost(n - 1)
        val side = (scale / n).toFloat()
        return range(cy, size.height.value / 2 / scale).flatMap { y ->
            range(cx, size.width.value / 2 / scale).map { x ->
                val url = source.tiles[(x + y) % source.tiles.size]
                    .replace("{z}", "$z").replace("{x}", "$x").replace("{y}", "$y")
                TileSpot(url, toScreen(x.toDouble() / n, y.toDouble() / n), side)
            }
        }
    }

    /** Asks the runtime for the tile at [url] in [scope] unless it is loaded or on its way. */
    internal fun requestTile(scope: CoroutineScope, url: String) {
        if (!tilesAsked.add(url)) return
        scope.launch {
            try {
                val data = (runtime.load("Tile", url) as? ResourceLoadSuccess)?.data
                if (data != null) BitmapFactory.decodeByteArray(data, 0, data.size)?.let { tileImages[url] = it.asImageBitmap() }
            } finally {
                if (url !in tileImages) tilesAsked.remove(url)
            }
        }
    }
}

private fun mercatorX(longitude: Double) = (longitude + 180.0) / 360.0

private fun mercatorY(latitude: Double) =
    (1.0 - ln(tan(PI / 4 + latitude.coerceIn(-85.05, 85.05) * PI / 360)) / PI) / 2.0

private fun longitude(x: Double) = x * 360.0 - 180.0

private fun latitude(y: Double) = (2 * atan(exp(PI * (1 - 2 * y))) - PI / 2) * 180 / PI

@Composable
fun rememberMapState(
    runtime: MapRuntime,
    style: StyleSource,
    camera: CameraPosition,
    content: @Composable () -> Unit,
): MapState {
    val state = remember(runtime, style) { MapState(runtime, style, camera, content) }
    state.content = content
    return state
}
