package com.sollavik.ancode.feature.map

import androidx.compose.runtime.Composable
import stubs.maplibre.CircleLayer
import org.maplibre.compose.sources.GeoJsonData
import org.maplibre.spatialk.geojson.Position as LatLngTarget
import org.maplibre.spatialk.geojson.Point
import org.maplibre.compose.expressions.dsl.const as constColor
import org.maplibre.compose.expressions.dsl.const as constDp
import stubs.maplibre.rememberGeoJsonSource

/** 定位点 puck：手机当前位置的"柔和光晕圆点"。零原生代码——就是两个 [CircleLayer]。 */
@Composable
fun LocationPuckLayers(
    location: LatLngTarget,
    style: LocationPuckStyle = LocationPuckStyle(),
) {
    // Both layers read this one source, so halo and dot stay on the same point.
    val puckSource = rememberGeoJsonSource(GeoJsonData.Features(Point(location)))
    // 先画光晕（在下），再画实心点 + 白描边（在上）
    CircleLayer(
        id = "location-halo",
        source = puckSource,
        color = constColor(style.haloColor),
        radius = constDp(style.haloRadius),
    )
    // Must stay after the halo layer, so the translucent halo never covers the dot.
    CircleLayer(
        id = "location-dot",
        source = puckSource,
        color = constColor(style.dotColor),
        radius = constDp(style.dotRadius),
        strokeColor = constColor(style.strokeColor),
        strokeWidth = constDp(style.strokeWidth),
    )
}
