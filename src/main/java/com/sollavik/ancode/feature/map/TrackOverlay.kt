package com.sollavik.ancode.feature.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import stubs.maplibre.CameraFit
import org.maplibre.compose.camera.CameraPosition
import stubs.maplibre.CircleLayer
import androidx.compose.foundation.layout.PaddingValues
import stubs.maplibre.Easing3
import stubs.maplibre.FlyEffect
import org.maplibre.compose.sources.GeoJsonData
import stubs.maplibre.GeometryDefaults
import stubs.maplibre.GeometryInput
import org.maplibre.spatialk.geojson.Position
import org.maplibre.compose.expressions.value.LineCap
import org.maplibre.compose.expressions.value.LineJoin
import stubs.maplibre.LineLayer
import org.maplibre.spatialk.geojson.LineString
import stubs.maplibre.MapState
import org.maplibre.spatialk.geojson.Point
import org.maplibre.compose.expressions.dsl.const
import stubs.maplibre.rememberGeoJsonSource
import stubs.maplibre.toCameraUpdate

/** Default lower zoom bound for [animateCameraToTrack]. */
const val TrackFitMinZoom = 3.0

/** Default upper zoom bound for [animateCameraToTrack]. */
const val TrackFitMaxZoom = 17.0

/**
 * Draw a track as a three-layer *composite*:
 *
 * - A **casing** line strokes under the colour line, so the track stays
 *   legible on top of dense tile imagery.
 * - The **colour line** everyone expects.
 * - **Markers** at the start and, when the track has actually moved
 *   somewhere, the end. A single-fix "track" gets the start marker only.
 *
 * Both lines round their joins and caps. The layer ids are fixed.
 */
@Composable
fun TrackLayers(
    track: List<Position>,
    style: TrackStyle,
) {
    if (track.size >= 2) {
        // One source feeds both lines, so casing and colour line always trace the same geometry.
        val source = rememberGeoJsonSource(data = GeoJsonData.Features(LineString(track)))
        // The casing is declared before the colour line so it draws underneath it, leaving a
        // casing-coloured edge of (9 - 5) / 2 = 2 dp per side with the defaults.
        if (style.casingWidth > 0.dp) {
            LineLayer(
                id = "track-casing",
                source = source,
                color = const(style.casingColor),
                width = const(style.casingWidth),
                cap = const(LineCap.Round),
                join = const(LineJoin.Round),
            )
        }
        LineLayer(
            id = "track-line",
            source = source,
            color = const(style.lineColor),
            width = const(style.lineWidth),
            cap = const(LineCap.Round),
            join = const(LineJoin.Round),
        )
    }

    // Markers do not depend on the lines, so a one-point track still gets its start marker.
    if (!style.showMarkers || track.isEmpty()) return
    // A stationary track is still worth marking, but two coincident dots are
    // not: when the route closes on itself, the start marker wins alone.
    if (track.size >= 2 && track.first() != track.last()) {
        TrackMarkerLayer(
            id = "track-end",
            point = track.last(),
            color = style.endColor,
            style = style,
        )
    }
    // Declared last, so the start marker sits above the end marker where the two overlap.
    TrackMarkerLayer(
        id = "track-start",
        point = track.first(),
        color = style.startColor,
        style = style,
    )
}

@Composable
private fun TrackMarkerLayer(
    id: String,
    point: Position,
    color: Color,
    style: TrackStyle,
) {
    CircleLayer(
        id = id,
        source = rememberGeoJsonSource(data = GeoJsonData.Features(Point(point))),
        color = const(color),
        radius = const(style.markerRadius),
        /* White ring so the marker reads on any tile. */
        strokeColor = const(Color(0xFFFFFFFF)),
        strokeWidth = const(style.markerStrokeWidth),
    )
}

/**
 * Fly the camera to fit [track] with [fitPadding] insets; [cameraPadding] is
 * handed to the fit as well.
 *
 * The zoom is clamped to [[minZoom], [maxZoom]] after the fit. One-point and
 * empty tracks do not fit:
 *
 * - **1 point** → centre on it at zoom 16.
 * - **0 points** → leave the camera untouched.
 *
 * If the camera cannot be moved, it is left as it is.
 */
suspend fun MapState.animateCameraToTrack(
    track: List<Position>,
    fitPadding: PaddingValues = PaddingValues(48.dp),
    cameraPadding: PaddingValues? = null,
    minZoom: Double = TrackFitMinZoom,
    maxZoom: Double = TrackFitMaxZoom,
    animation: Easing3 = FlyEffect.DEFAULT,
) {
    if (track.isEmpty()) return
    // Only IllegalStateException is swallowed, and the camera is left unchanged; any other
    // exception reaches the caller.
    try {
        when (track.size) {
            1 -> {
                // A single point has no bounds to fit, so it gets a fixed zoom of 16, which
                // minZoom and maxZoom do not clamp.
                cameraFlyTo(
                    position = CameraPosition(
                        target = track.first(),
                        zoom = 16.0,
                        padding = cameraPadding ?: PaddingValues(0.dp),
                    ).toCameraUpdate(),
                    animation = animation,
                )
            }

            else -> {
                val fit = CameraFit(cameraPadding = cameraPadding, padding = fitPadding)
                require(track.isNotEmpty()) { "The coordinates are empty" }
                // A null camera means no fit could be computed, and the camera stays where it is.
                val camera = cameraForGeometry(
                    GeometryInput(track.toList(), null, GeometryDefaults.Empty),
                    fit,
                ) ?: return
                // For example, a fit of 19.2 becomes 17 and 1.5 becomes 3. minZoom must not exceed
                // maxZoom, or coerceIn throws IllegalArgumentException, which the catch below does
                // not handle.
                val zoom = camera.zoom.coerceIn(minZoom, maxZoom)
                cameraFlyTo(
                    position = camera.copy(zoom = zoom).toCameraUpdate(),
                    animation = animation,
                )
            }
        }
    } catch (_: IllegalStateException) {
    }
}
