package com.sollavik.ancode.vm

import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_overlay_display_failed
import com.sollavik.ancode.resources.map_track_overlay_enabled
import com.sollavik.ancode.resources.map_track_overlay_permission_hint
import org.orbitmvi.orbit.syntax.Syntax

suspend fun MapTrackViewModel.syncOverlayState(h1: Syntax<MapTrackState, *>) {
        // The overlay only applies while a track is recording or paused.
        val canUseOverlay = h1.state.phase == TrackPhase.RECORDING || h1.state.phase == TrackPhase.PAUSED
        // A pending flag means permission was requested earlier; on resume the outcome is settled
        // once and the flag cleared.
        if (h1.state.overlayPermissionPending && canUseOverlay) {
            if (!MapTrackBackgroundController.hasOverlayPermission()) {
                // Permission still missing: keep whatever the controller reports, clear pending,
                // and show a hint.
                h1.reduce {
                    state.copy(
                        overlayEnabled = MapTrackBackgroundController.isOverlayEnabled,
                        overlayPermissionPending = false
                    )
                }
                enqueueMessage(Res.string.map_track_overlay_permission_hint, UiMessageType.INFO)
            } else {
                val enabled = MapTrackBackgroundController.enableOverlay()
                if (!enabled) {
                    h1.reduce { state.copy(overlayPermissionPending = false) }
                    enqueueMessage(Res.string.map_track_overlay_display_failed, UiMessageType.ERROR)
                } else {
                    h1.reduce { state.copy(overlayEnabled = true, overlayPermissionPending = false) }
                    enqueueMessage(Res.string.map_track_overlay_enabled, UiMessageType.INFO)
                }
            }
        } else {
            val enabled = canUseOverlay && MapTrackBackgroundController.isOverlayEnabled
            // Emits only on change, or to drop a pending request left over once recording has
            // ended.
            if (enabled != h1.state.overlayEnabled || (!canUseOverlay && h1.state.overlayPermissionPending)) {
                h1.reduce { state.copy(overlayEnabled = enabled, overlayPermissionPending = false) }
            }
        }
    }
