/*
 * Shows the user's position as a single point feature in one remembered GeoJSON source. A halo
 * layer and a stroked dot layer share that source, and each color, radius and width comes from
 * LocationPuckStyle as a constant expression.
 */
package com.sollavik.ancode.feature.map

import androidx.compose.runtime.Composable
import stubs.maplibre.CircleLayer
import org.maplibre.compose.sources.GeoJsonData
import org.maplibre.spatialk.geojson.Position
import org.maplibre.spatialk.geojson.Point
import org.maplibre.compose.expressions.dsl.const
import stubs.maplibre.rememberGeoJsonSource

/** 定位点 puck：手机当前位置的"柔和光晕圆点"。零原生代码——就是两个 [CircleLayer]。 */
@Composable
fun LocationPuckLayers(
    location: Position,
    style: LocationPuckStyle = LocationPuckStyle(),
) {
    // Both layers read this one-point source, which keeps the halo and the dot centered on the
    // same position.
    val puckSource = rememberGeoJsonSource(GeoJsonData.Features(Point(location)))
    // 先画光晕（在下），再画实心点 + 白描边（在上）
    CircleLayer(
        id = "location-halo",
        source = puckSource,
        color = const(style.haloColor),
        radius = const(style.haloRadius),
    )
    CircleLayer(
        id = "location-dot",
        source = puckSource,
        color = const(style.dotColor),
        radius = const(style.dotRadius),
        strokeColor = const(style.strokeColor),
        strokeWidth = const(style.strokeWidth),
    )
}
