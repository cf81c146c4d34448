/*
 * Animates the map camera to fit the given track positions, suspending for as long as that camera
 * call does.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.feature.map.animateCameraToTrack
import org.maplibre.spatialk.geojson.Position
import stubs.maplibre.MapState
import androidx.compose.runtime.MutableState

// 将相机移动到整条轨迹；地图状态为空时直接跳过
internal suspend fun fitTrackAction(track: List<Position>, mapState: MutableState<MapState?>) {
    mapState.value?.animateCameraToTrack(track)
}
