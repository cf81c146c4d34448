/*
 * Switches the track overlay on or off, but only when the background controller supports an
 * overlay. The overlay counts as on if either the state flag or the controller says so, and
 * turning it off clears both overlay flags. When enabling fails, the state records whether the
 * overlay permission is missing, so the UI shows a hint rather than an error. On success, the
 * state sets the flag and clears the pending mark. Each of the three reducers sets overlayEnabled
 * and overlayPermissionPending together.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_overlay_disabled
import com.sollavik.ancode.resources.map_track_overlay_display_failed
import com.sollavik.ancode.resources.map_track_overlay_enabled
import com.sollavik.ancode.resources.map_track_overlay_permission_hint
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.IntentContext

internal suspend fun MapTrackViewModel.toggleTrackOverlay(h: Syntax<MapTrackState, Nothing>) {
    // Without overlay support the call changes nothing and shows no message.
    if (!MapTrackBackgroundController.supportsOverlay) return
    // Checking the controller as well means an overlay it reports as on is turned off even when
    // the state flag is false.
    if (h.state.overlayEnabled || MapTrackBackgroundController.isOverlayEnabled) {
        MapTrackBackgroundController.disableOverlay()
        h.reduce { resetOverlayState(this) }
        enqueueMessage(Res.string.map_track_overlay_disabled, UiMessageType.INFO)
    } else {
        val enabled = MapTrackBackgroundController.enableOverlay()
        if (!enabled) {
            // A missing overlay permission is a hint, any other failure is an error.
            val needsPermission = !MapTrackBackgroundController.hasOverlayPermission()
            h.reduce { markPermissionPending(needsPermission, this) }
            val message = if (needsPermission) {
                Res.string.map_track_overlay_permission_hint
            } else {
                Res.string.map_track_overlay_display_failed
            }
            enqueueMessage(
                message,
                if (needsPermission) UiMessageType.INFO else UiMessageType.ERROR,
            )
        } else {
            h.reduce { setOverlayEnabled(this) }
            enqueueMessage(Res.string.map_track_overlay_enabled, UiMessageType.INFO)
        }
    }
}

internal fun resetOverlayState(ei: IntentContext<MapTrackState>): MapTrackState {
    return ei.state.copy(overlayEnabled = false, overlayPermissionPending = false)
}

internal fun markPermissionPending(needsPermission: Boolean, ei: IntentContext<MapTrackState>): MapTrackState {
    return ei.state.copy(overlayPermissionPending = needsPermission, overlayEnabled = false)
}

internal fun setOverlayEnabled(ei: IntentContext<MapTrackState>): MapTrackState {
    return ei.state.copy(overlayEnabled = true, overlayPermissionPending = false)
}
