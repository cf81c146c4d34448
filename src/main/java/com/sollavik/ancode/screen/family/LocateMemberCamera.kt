/*
 * Flies the map camera to a member's position at a fixed zoom of 16, using the given padding.
 */
package com.sollavik.ancode.screen.family

import unnamed.CameraPosition
import unnamed.DpPadding
import unnamed.FlyEffect
import unnamed.LatLngTarget
import unnamed.MapState
import unnamed.MutableState2

private suspend fun animateToMember(
	target: LatLngTarget,
	cameraPadding: DpPadding,
	mapState: MutableState2<MapState?>,
) {
	// If there is no map yet, there is nothing to animate, so the call returns without moving the
	// camera.
	val map = mapState.value ?: return
	val cameraPosition = CameraPosition(
		target = target,
		zoom = 16.0,
		padding = cameraPadding,
		animateTime = 12
	)
	safeAnimateCamera(map, cameraPosition.toCameraUpdate(), FlyEffect.DEFAULT)
}
