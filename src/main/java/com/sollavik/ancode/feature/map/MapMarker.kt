package com.sollavik.ancode.feature.map

import androidx.compose.runtime.Composable
import org.maplibre.spatialk.geojson.Position as LatLngTarget

/**
 * 地图标注点：在 [position] 处放置 Composable 内容 [content]。
 */
data class MapMarker(
    val position: LatLngTarget,
    val content: @Composable () -> Unit,
)
