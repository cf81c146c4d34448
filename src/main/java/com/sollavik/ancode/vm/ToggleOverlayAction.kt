/*
 * Switches the floating overlay on or off through the background controller and reports each
 * result as a UI message. The overlay counts as on if either the store flag or the controller says
 * so, and then it is turned off. Otherwise it tries to enable it. On failure it checks overlay
 * permission to pick between a permission hint and an error. The companion builders give the state
 * for each result, and every case ends with the overlay flag settled.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_overlay_disabled
import com.sollavik.ancode.resources.map_track_overlay_display_failed
import com.sollavik.ancode.resources.map_track_overlay_enabled
import com.sollavik.ancode.resources.map_track_overlay_permission_hint
import unnamed.StateHolder2
import unnamed.StateStore

internal class ToggleOverlayAction(private val viewModel: MapTrackViewModel) {
    suspend operator fun invoke(store: StateStore) {
        // Platforms without overlay support ignore the toggle entirely, with no message.
        if (!MapTrackBackgroundController.supportsOverlay) return

        // Either source being on leads to disabling, so a store flag that disagrees with the
        // controller is still turned off.
        if (store.state.overlayEnabled || MapTrackBackgroundController.isOverlayEnabled()) {
            MapTrackBackgroundController.disableOverlay()
            store.dispatch(ViewModelActionCallback(2))
            viewModel.enqueueMessage(Res.string.map_track_overlay_disabled, UiMessageType.INFO)
        } else {
            if (!MapTrackBackgroundController.enableOverlay()) {
                // Permission is checked only after enabling fails, to tell a missing grant (info
                // hint) from any other failure (error).
                val needsPermission = !MapTrackBackgroundController.hasOverlayPermission()
                store.dispatch(BooleanRangeCallback(needsPermission, 4))
                viewModel.enqueueMessage(
                    if (needsPermission) Res.string.map_track_overlay_permission_hint
                    else Res.string.map_track_overlay_display_failed,
                    if (needsPermission) UiMessageType.INFO else UiMessageType.ERROR,
                )
            } else {
                store.dispatch(ViewModelActionCallback(3))
                viewModel.enqueueMessage(Res.string.map_track_overlay_enabled, UiMessageType.INFO)
            }
        }
    }

    companion object {
        fun overlayEnabledState(holder: StateHolder2): MapTrackState =
            holder.state.copy(overlayEnabled = true, needsOverlayPermission = false)
        fun overlayDisabledState(holder: StateHolder2): MapTrackState =
            holder.state.copy(overlayEnabled = false, needsOverlayPermission = false)
        /**
         * Overlay stays off here; only the permission flag varies.
         */
        fun overlayFlagState(needsPermission: Boolean, holder: StateHolder2): MapTrackState =
            holder.state.copy(overlayEnabled = false, needsOverlayPermission = needsPermission)
    }
}
