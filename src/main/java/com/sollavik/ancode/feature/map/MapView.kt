/*
 * Shows a raster-tile map in Compose. MapView builds a tile runtime from an injected HTTP client
 * and an optional disk cache. It then creates map state whose style holds the base layer, an
 * optional label layer, and the track and location layers. Composable overlays, markers, a scale
 * bar and an attribution button are drawn over the surface. The caller gets the state through
 * onMapState, and when autoFitTrack is set the camera animates to each new non-empty track.
 */
package com.sollavik.ancode.feature.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.network.createMapTileApi
import io.ktor.client.HttpClient
import org.koin.compose.koinInject
import stubs.maplibre.AttributionButton
import org.maplibre.compose.camera.CameraPosition
import org.maplibre.spatialk.geojson.Position
import stubs.maplibre.MapUiOptions as MapOptions
import stubs.maplibre.MapState
import stubs.maplibre.MapSurface
import stubs.maplibre.RasterLayer
import org.maplibre.compose.expressions.value.RasterResampling
import stubs.maplibre.ScaleBar
import stubs.maplibre.StyleSource
import org.maplibre.compose.expressions.dsl.const as floatLiteral
import stubs.maplibre.mapRuntime
import stubs.maplibre.rememberMapState
import stubs.maplibre.rememberRasterSource
import org.maplibre.compose.expressions.dsl.const as resamplingLiteral

/**
 * Contrast applied only to the base raster layer; the label layer keeps its default.
 */
private const val BaseContrast = 0.08f

/**
 * Position takes longitude first, then latitude; this camera is used when the caller passes none.
 */
val MapDefaultCamera: CameraPosition = CameraPosition(target = Position(116.397, 39.909), zoom = 10.0)

@Composable
private fun MapStyle(config: MapConfig) {
    // Base and label sources share the tile size and zoom bounds, but only the base source carries
    // the attribution HTML.
    val baseSource = rememberRasterSource(config.baseTileUrls, config.tileSize) {
        minZoom = config.minZoom
        maxZoom = config.maxZoom
        attributionHtml = config.attributionHtml
    }
    RasterLayer(
        id = "map-base",
        source = baseSource,
        contrast = floatLiteral(BaseContrast),
    )
    // Nearest resampling copies the closest tile pixel rather than blending neighbours, which
    // keeps label text from blurring when tiles are scaled.
    if (config.showLabels) {
        val labelSource = rememberRasterSource(config.labelTileUrls, config.tileSize) {
            minZoom = config.minZoom
            maxZoom = config.maxZoom
        }
        RasterLayer(
            id = "map-labels",
            source = labelSource,
            resampling = resamplingLiteral(RasterResampling.Nearest),
        )
    }
}

@Composable
fun MapView(
    config: MapConfig,
    modifier: Modifier = Modifier,
    camera: CameraPosition = MapDefaultCamera,
    tracks: List<Position>? = null,
    trackStyle: TrackStyle = TrackStyle(),
    location: Position? = null,
    locationStyle: LocationPuckStyle = LocationPuckStyle(),
    locationCenter: Position? = null,
    overlay: @Composable () -> Unit = {},
    markers: List<MapMarker> = emptyList(),
    tileCache: TileDiskCache? = null,
    autoFitTrack: Boolean = true,
    onMapState: (MapState) -> Unit = {},
    options: MapOptions = MapOptions.DEFAULT,
) {
    val client = koinInject<HttpClient>()
    // A new proxy URL or client creates a new api, and because the runtime below is keyed on the
    // api, it is rebuilt too.
    val api = remember(config.proxyBaseUrl, client) {
        createMapTileApi(config.proxyBaseUrl, client)
    }
    val runtime = remember(tileCache, api) {
        mapRuntime { tileProvider = MapTileProvider(tileCache, api) }
    }
    // The runtime is rebuilt whenever cache or api change, so release the old one.
    DisposableEffect(runtime) {
        onDispose { runtime.release() }
    }

    val mapState = rememberMapState(
        runtime = runtime,
        style = StyleSource.Empty,
        camera = camera,
    ) {
        MapStyle(config)
        // A null or empty track list adds no track layers.
        if (!tracks.isNullOrEmpty()) {
            TrackLayers(tracks, trackStyle)
        }
        if (location != null) {
            LocationPuckLayers(location, locationStyle)
        }
    }

    // Keyed on mapState, so onMapState fires again only when a new state object is produced.
    LaunchedEffect(mapState) {
        onMapState(mapState)
    }

    if (autoFitTrack) {
        val trackState = rememberUpdatedState(tracks)
        // Keyed on the track list, so a changed list restarts the effect and cancels any animation
        // still running; a null or empty list leaves the camera where it is.
        LaunchedEffect(trackState.value) {
            val track = trackState.value
            if (!track.isNullOrEmpty()) {
                mapState.animateCameraToTrack(track)
            }
        }
    }

    MapSurface(
        modifier = modifier,
        state = mapState,
        options = options,
    ) {
        // Without locationCenter the overlay is not drawn at all; with it, the overlay is centred
        // on that position.
        if (locationCenter != null) {
            Box(anchorAt(locationCenter), contentAlignment = Alignment.Center) {
                overlay()
            }
        }

        for (marker in markers) {
            Box(anchorAt(marker.position), contentAlignment = Alignment.Center) {
                marker.content()
            }
        }

        // These lambdas read the state on each call; metersPerDp falls back to 0.0 while the
        // projection is null.
        ScaleBar(
            metersPerDp = { mapState.projection?.metersPerDp ?: 0.0 },
            zoom = { mapState.cameraState.position.zoom },
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 12.dp, bottom = 12.dp),
        )
        AttributionButton(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 8.dp, bottom = 8.dp),
        )
    }
}
