package com.sollavik.ancode.feature.map

import androidx.compose.runtime.Composable
import unnamed.CircleLayer
import unnamed.GeoJsonSource
import org.maplibre.spatialk.geojson.Position as LatLngTarget
import unnamed.PointFeature
import unnamed.constColor
import unnamed.constDp
import unnamed.rememberGeoJsonSource

/** 定位点 puck：手机当前位置的"柔和光晕圆点"。零原生代码——就是两个 [CircleLayer]。 */
@Composable
fun LocationPuckLayers(
    location: LatLngTarget,
    style: LocationPuckStyle = LocationPuckStyle(),
) {
    // Both layers read this one source, so halo and dot stay on the same point.
    val puckSource = rememberGeoJsonSource(GeoJsonSource(PointFeature(location)))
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
