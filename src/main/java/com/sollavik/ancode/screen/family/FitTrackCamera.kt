/*
 * Frames the camera around the given positions with the padding, and skips when no map is set;
 * unlike fitMapCamera it records nothing and re-frames on every call.
 */
package com.sollavik.ancode.screen.family

import com.sollavik.ancode.feature.map.animateCameraToTrack

import unnamed.DpPadding
import unnamed.LatLngTarget
import unnamed.MapState
import unnamed.MutableState2

// 动画框住当前轨迹。
internal suspend fun fitTrackCamera(
    mapState: MutableState2<MapState?>,
    positions: List<LatLngTarget>,
    cameraPadding: DpPadding,
) {
    val map = mapState.value ?: return
    map.animateCameraToTrack(positions, padding = cameraPadding)
}
