/*
 * Flies the camera to centre one target at a fixed zoom of 16 with the given padding, and returns
 * early when the map state holds no map.
 */
package com.sollavik.ancode.screen.family

import unnamed.CameraPosition
import unnamed.DpPadding
import unnamed.FlyEffect
import unnamed.LatLngTarget
import unnamed.MapState
import unnamed.MutableState2

// 以目标点为中心放大。
internal suspend fun focusTargetCamera(
    mapState: MutableState2<MapState?>,
    target: LatLngTarget,
    cameraPadding: DpPadding,
) {
    val map = mapState.value ?: return
    val camera = CameraPosition(target, 16.0, padding = cameraPadding).toCameraUpdate()
    map.safeAnimateCamera(camera, FlyEffect.DEFAULT)
}
