/*
 * Starts a track recording session when the screen is selecting or viewing a past record. It
 * checks location permission, starts the background service and resets the view model's timing and
 * point fields. It then takes the current location, if any, as the first point, dispatches it to
 * the store, publishes the overlay and starts the ticker. recordingState builds the matching
 * recording state from that optional point.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.TrackPointVO
import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.common.permissions.isGranted
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_background_service_failed
import com.sollavik.ancode.resources.map_track_permission_denied
import unnamed.StateHolder2
import unnamed.StateStore

internal class StartRecordingAction(private val viewModel: MapTrackViewModel) {
    suspend operator fun invoke(store: StateStore) {
        // Starting is only allowed from SELECT or VIEW_RECORD; in any other phase, such as
        // RECORDING, the call does nothing.
        if (
            store.state.phase != TrackPhase.SELECT &&
            store.state.phase != TrackPhase.VIEW_RECORD
        )
            return

        // The permission is requested only when it is not already granted; a denial queues an
        // error and returns before any state is touched.
        if (!store.state.permission.isGranted &&
            !viewModel.locationPermission.requestPermission()
        ) {
            viewModel.enqueueMessage(
                Res.string.map_track_permission_denied,
                UiMessageType.ERROR,
            )
            return
        }

        // A failed background start queues an error message, but the setup below still runs.
        if (!MapTrackBackgroundController.start()) {
            viewModel.enqueueMessage(
                Res.string.map_track_background_service_failed,
                UiMessageType.ERROR,
            )
        }
        viewModel.ownsBackgroundSession = true

        // Clear the previous session's timing and accepted or pending points before the optional
        // start point is set.
        viewModel.accumulatedMillis = 0L
        viewModel.segmentStartMillis = now()
        viewModel.lastRecordTimeMillis = 0L
        viewModel.lastAccepted = null
        viewModel.pendingCandidate = null

        // 已有定位时以当前位置作为轨迹起点
        val currentCenterAtStart = viewModel._location.value?.toTrackPoint(now())
        if (currentCenterAtStart != null) {
            viewModel.lastAccepted = currentCenterAtStart
            viewModel.lastRecordTimeMillis = currentCenterAtStart.timestampMillis
        }

        // Dispatch before publishing, so publishOverlay reads the state that now holds the start
        // point.
        store.dispatch(ValueCallbackDispatch(5, currentCenterAtStart))
        viewModel.publishOverlay(store.state)
        viewModel.startTicker()
    }

    companion object {
        /**
         * The points list holds the one start point, or is empty when there is no location fix;
         * totals, record and health trend are reset.
         */
        fun recordingState(
            vo: TrackPointVO?,
            holder: StateHolder2,
        ): MapTrackState = holder.state.copy(
            phase = TrackPhase.RECORDING,
            points = listOfNotNull(vo),
            totalDistanceMeters = 0.0,
            elapsedMillis = 0L,
            averageSpeed = 0.0,
            sportTrackRecord = null,
            healthTrend = null,
        )
    }
}
