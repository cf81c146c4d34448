/*
 * Keeps the overlay flags in MapTrackState in step with MapTrackBackgroundController. While a
 * permission request is pending during an active track, it reports missing permission, tries to
 * enable the overlay, or confirms success. Otherwise it only mirrors the controller's overlay flag
 * into state.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_overlay_display_failed
import com.sollavik.ancode.resources.map_track_overlay_enabled
import com.sollavik.ancode.resources.map_track_overlay_permission_hint
import org.orbitmvi.orbit.syntax.Syntax

suspend fun MapTrackViewModel.syncOverlayState(syntax: Syntax<MapTrackState, *>) {
        // Only the RECORDING and PAUSED phases may show the overlay. In any other phase the
        // overlay counts as off.
        val canUseOverlay = syntax.state.phase == TrackPhase.RECORDING || syntax.state.phase == TrackPhase.PAUSED
        if (syntax.state.overlayPermissionPending && canUseOverlay) {
            if (!MapTrackBackgroundController.hasOverlayPermission()) {
                // Clearing the pending flag stops this branch from repeating the hint on the next
                // sync.
                syntax.reduce {
                    state.copy(
                        overlayEnabled = MapTrackBackgroundController.isOverlayEnabled,
                        overlayPermissionPending = false
                    )
                }
                enqueueMessage(Res.string.map_track_overlay_permission_hint, UiMessageType.INFO)
            } else {
                val enabled = MapTrackBackgroundController.enableOverlay()
                if (!enabled) {
                    // The pending flag is still cleared on failure, so the enable attempt is not
                    // retried automatically.
                    syntax.reduce { state.copy(overlayPermissionPending = false) }
                    enqueueMessage(Res.string.map_track_overlay_display_failed, UiMessageType.ERROR)
                } else {
                    syntax.reduce { state.copy(overlayEnabled = true, overlayPermissionPending = false) }
                    enqueueMessage(Res.string.map_track_overlay_enabled, UiMessageType.INFO)
                }
            }
        } else {
            val enabled = canUseOverlay && MapTrackBackgroundController.isOverlayEnabled
            // Reduces only when something changes. Outside RECORDING or PAUSED, a leftover pending
            // flag still forces a reduce even if overlayEnabled is already false.
            if (enabled != syntax.state.overlayEnabled || (!canUseOverlay && syntax.state.overlayPermissionPending)) {
                syntax.reduce { state.copy(overlayEnabled = enabled, overlayPermissionPending = false) }
            }
        }
    }
