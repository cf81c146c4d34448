package com.sollavik.ancode.feature.map

import androidx.compose.runtime.Composable
import org.maplibre.spatialk.geojson.Position

/**
 * 地图标注点：在 [position] 处放置 Composable 内容 [content]。
 */
data class MapMarker(
    val position: Position,
    val content: @Composable () -> Unit,
)
