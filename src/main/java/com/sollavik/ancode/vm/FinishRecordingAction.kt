/*
 * Ends an active recording by adding the open segment's time to the accumulated total, stopping
 * the ticker and then either discarding the track or uploading it. A track with fewer than two
 * points is never sent: the background session stops and the state resets to SELECT. Otherwise the
 * state sits in PAUSED with actionsLoading set while the request runs. Success moves to SELECT
 * with the saved track selected and stops the background session. Failure returns to PAUSED with
 * the points kept. Each companion function builds its target state by copying the store's current
 * state.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.dto.SaveSportTrackDTO
import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_save_failed
import com.sollavik.ancode.resources.map_track_too_few_points
import unnamed.StateHolder2
import unnamed.StateStore

internal class FinishRecordingAction(private val viewModel: MapTrackViewModel) {

    suspend operator fun invoke(store: StateStore) {
        val state = store.state()
        // Only RECORDING or PAUSED can be finished; any other phase returns without changes.
        if (state.phase != TrackPhase.RECORDING && state.phase != TrackPhase.PAUSED) return
        var elapsed = viewModel.accumulatedMillis
        // Only RECORDING adds the open segment: with 60 000 ms accumulated and a segment started 5
        // 000 ms ago, elapsed becomes 65 000.
        if (state.phase == TrackPhase.RECORDING) {
            elapsed += now() - viewModel.segmentStartMillis
            viewModel.accumulatedMillis = elapsed
        }
        viewModel.tickerJob?.cancel()
        viewModel.pendingCandidate = null
        val state2 = store.state()
        val points = state2.recordedPoints
        // With zero or one point nothing is uploaded, and the recorded metrics are zeroed.
        if (points.size < 2) {
            viewModel.enqueueMessage(
                Res.string.map_track_too_few_points,
                UiMessageType.INFO
            )
            viewModel.ownsBackgroundSession = false
            MapTrackBackgroundController.stop()
            store.update { action -> toSelectState(action) }
            return
        }
        // The points were captured before this update, so the request below still sends them.
        store.update { action -> toPausedStateWithElapsed(elapsed, action) }
        try {
            val response = viewModel.api.saveSportTrack(
                SaveSportTrackDTO(
                    sportType = store.state().selectedSportType,
                    startTime = points.first().timestampMillis,
                    endTime = now(),
                    durationSeconds = elapsed / 1_000,
                    distanceMeters = store.state().distanceMeters,
                    calories = store.state().calories,
                    avgPaceSecondsPerKm = store.state().avgPaceSecondsPerKm,
                    avgSpeedKmh = store.state().avgSpeedKmh,
                    points = points,
                ),
            )
            val vo = response.data
            // A non-200 code or missing data is treated like a thrown error, so both paths reach
            // the catch block with the response message.
            if (response.code != 200 || vo == null) throw IllegalStateException(response.message)
            store.update { action -> toSelectedState(vo, action) }
            // The background session stops only after a confirmed save, so a failed upload leaves
            // it running.
            MapTrackBackgroundController.stop()
            viewModel.ownsBackgroundSession = false
            viewModel.refreshSummary()
        } catch (error: Exception) {
            viewModel.log.error({ SaveFailedMessage }, error)
            // Clears the loading flag but keeps the recorded points and metrics in PAUSED.
            store.update { action -> toPausedState(action) }
            viewModel.enqueueMessage(
                error.message,
                Res.string.map_track_save_failed,
                UiMessageType.ERROR
            )
        }
    }

    private companion object {
        /**
         * Unlike toSelectedState, this leaves actionsLoading and selectedTrack as they are.
         */
        fun toSelectState(action: StateHolder2): MapTrackState = action.state.copy(
            phase = TrackPhase.SELECT,
            autoPaused = false,
            gpsSignalWeak = false,
            recordedPoints = emptyList(),
            distanceMeters = 0.0,
            elapsedMillis = 0L,
            calories = 0.0,
        )

        fun toPausedState(action: StateHolder2): MapTrackState = action.state.copy(
            phase = TrackPhase.PAUSED,
            actionsLoading = false,
        )

        fun toSelectedState(vo: SportTrackVO, action: StateHolder2): MapTrackState = action.state.copy(
            phase = TrackPhase.SELECT,
            autoPaused = false,
            gpsSignalWeak = false,
            recordedPoints = emptyList(),
            distanceMeters = 0.0,
            elapsedMillis = 0L,
            calories = 0.0,
            actionsLoading = false,
            selectedTrack = vo,
        )

        // Paused while the track is being saved.
        fun toPausedStateWithElapsed(elapsed: Long, action: StateHolder2): MapTrackState = action.state.copy(
            phase = TrackPhase.PAUSED,
            elapsedMillis = elapsed,
            actionsLoading = true,
        )

        const val SaveFailedMessage = "保存运动记录失败"
    }
}
