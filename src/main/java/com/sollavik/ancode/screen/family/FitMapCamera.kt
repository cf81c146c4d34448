/*
 * Frames the map camera on a set of positions and records which layer and bottom inset it last
 * fitted, so it re-animates only when one of them changes.
 */
package com.sollavik.ancode.screen.family

import com.sollavik.ancode.feature.map.animateCameraToTrack

import unnamed.Dimens
import unnamed.DpPadding
import unnamed.Ease2
import unnamed.LatLngTarget
import unnamed.MapState
import unnamed.MutableState2

internal suspend fun fitMapCamera(
    mapState: MutableState2<MapState?>,
    positions: List<LatLngTarget>,
    cameraPadding: DpPadding,
    cameraBottomInset: Float,
    fittedLayer: MutableState2<Any?>,
    fittedInset: MutableState2<Dimens?>,
    layerType: MutableState2<Any?>,
) {
    val map = mapState.value ?: return
    if (positions.isEmpty()) {
        // Clearing the record makes the next non-empty call re-frame.
        fittedLayer.value = null
        fittedInset.value = null
        val current = map.renderer.currentPosition()
        val camera = current.copy(padding = cameraPadding).toCameraUpdate()
        map.safeAnimateCamera(camera, Ease2.DEFAULT)
        return
    }
    // 图层与底部留白都未变时不再重新取景。
    val layerChanged = fittedLayer.value !== layerType.value
    // A missing stored inset counts as changed, as does any other value, e.g. stored 120f against
    // a new 96f.
    val insetChanged = fittedInset.value?.value?.equals(cameraBottomInset) != true
    if (!layerChanged && !insetChanged) return
    map.animateCameraToTrack(
        positions,
        padding = cameraPadding,
    )
    fittedLayer.value = layerType.value
    fittedInset.value = Dimens(cameraBottomInset)
}
