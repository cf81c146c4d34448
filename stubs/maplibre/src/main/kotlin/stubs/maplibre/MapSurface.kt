// Plain stand-in for the newer maplibre-compose map surface with its scale bar and attribution
// button (not served; the served MapLibre view needs its native renderer): a plain background on
// which the raster layers' tiles, loaded through the runtime, and the other recorded layers are drawn
// as images, simple lines and circles, and composables anchored at map positions.
package stubs.maplibre

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.roundToInt
import org.maplibre.compose.expressions.value.LineCap
import org.maplibre.compose.expressions.value.LineJoin
import org.maplibre.compose.expressions.value.RasterResampling
import org.maplibre.spatialk.geojson.Position

private val Background = Color(0xFFEFEBE3)

/** Content scope of [MapSurface]: a box whose children can be anchored at map positions. */
class MapSurfaceScope internal constructor(private val state: MapState, box: BoxScope) : BoxScope by box {
    /** Centres the modified composable on [position]. */
    fun anchorAt(position: Position): Modifier = Modifier.wrapContentSize(unbounded = true).layout { measurable, constraints ->
        val placeable = measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
        layout(0, 0) {
            val point = state.toScreen(position)
            placeable.place(IntOffset((point.x * density).roundToInt(), (point.y * density).roundToInt()))
        }
    }
}

@Composable
fun MapSurface(
    modifier: Modifier,
    state: MapState,
    options: MapUiOptions = MapUiOptions.DEFAULT,
    content: @Composable MapSurfaceScope.() -> Unit,
) {
    val density = LocalDensity.current
    CompositionLocalProvider(LocalMapState provides state) { state.content() }
    // Asks for the raster tiles covering the surface whenever the camera, size or layers change.
    LaunchedEffect(state) {
        snapshotFlow { state.layers.filterIsInstance<MapLayer.Raster>().flatMap { state.tilesOf(it.source) }.map { it.url } }
            .collect { urls -> urls.forEach { state.requestTile(this, it) } }
    }
    Box(
        modifier
            .background(Background)
            .onSizeChanged { with(density) { state.size = DpSize(it.width.toDp(), it.height.toDp()) } },
    ) {
        Canvas(Modifier.fillMaxSize()) {
            for (layer in state.layers) {
                when (layer) {
                    is MapLayer.Line -> for (path in layer.source.paths) {
                        if (path.size < 2) continue
                        val line = Path()
                        path.forEachIndexed { i, position ->
                            val p = state.toScreen(position) * density.density
                            if (i == 0) line.moveTo(p.x, p.y) else line.lineTo(p.x, p.y)
                        }
                        drawPath(
                            line,
                            layer.color,
                            style = Stroke(
                                width = layer.width.toPx(),
                                cap = if (layer.cap == LineCap.Round) StrokeCap.Round else StrokeCap.Butt,
                                join = if (layer.join == LineJoin.Round) StrokeJoin.Round else StrokeJoin.Miter,
                            ),
                        )
                    }
                    is MapLayer.Circle -> for (path in layer.source.paths) for (position in path) {
                        val p: Offset = state.toScreen(position) * density.density
                        if (layer.strokeWidth > 0.dp) {
                            drawCircle(layer.strokeColor, (layer.radius + layer.strokeWidth).toPx(), p)
                        }
                        drawCircle(layer.color, layer.radius.toPx(), p)
                    }
                    is MapLayer.Raster -> for (tile in state.tilesOf(layer.source)) {
                        val image = state.tileImages[tile.url] ?: continue
                        val p = tile.offset * density.density
                        val side = tile.side * density.density
                        // Both edges rounded, so neighbouring tiles meet without a gap.
                        val at = IntOffset(p.x.roundToInt(), p.y.roundToInt())
                        drawImage(
                            image,
                            dstOffset = at,
                            dstSize = IntSize((p.x + side).roundToInt() - at.x, (p.y + side).roundToInt() - at.y),
                            filterQuality = if (layer.resampling == RasterResampling.Nearest) FilterQuality.None else FilterQuality.Low,
                        )
                    }
                }
            }
        }
        MapSurfaceScope(state, this).content()
    }
}

/** A plain scale bar: the ground length of 100 dp at the camera target. */
@Composable
fun ScaleBar(metersPerDp: () -> Double, zoom: () -> Double, modifier: Modifier = Modifier) {
    val meters = metersPerDp() * 100
    if (meters <= 0.0) return
    Box(modifier) {
        Text(
            if (meters >= 1000) "${(meters / 1000).roundToInt()} km" else "${meters.roundToInt()} m",
            fontSize = 10.sp,
        )
    }
}

/** A plain placeholder for the attribution button. */
@Composable
fun AttributionButton(modifier: Modifier = Modifier) {
    Box(modifier.size(16.dp))
}
