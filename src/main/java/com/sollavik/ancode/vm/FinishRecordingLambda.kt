/*
 * Ends a recording session: it stops the timers, then either discards a track with too few points
 * or uploads it and returns the screen to selection. State changes go through the Orbit `reduce`,
 * while timing and job handles live in fields on `MapTrackViewModel`. A failed upload leaves the
 * track paused and unsaved so it can be submitted again.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.dto.SaveSportTrackDTO
import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.network.apiCallData
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_save_failed
import com.sollavik.ancode.resources.map_track_too_few_points
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.IntentContext

internal class FinishRecordingLambda(private val viewModel: MapTrackViewModel) {
    /**
     * Only RECORDING or PAUSED proceed, so calling this in any other phase does nothing.
     */
    suspend operator fun invoke(syntax: Syntax<MapTrackState, Nothing>) {
        val phase = syntax.state.phase
        if (phase != TrackPhase.RECORDING && syntax.state.phase != TrackPhase.PAUSED) return
        // Only a running segment is added, e.g. 60000 accumulated plus a segment started 5000 ms
        // ago gives 65000.
        if (syntax.state.phase == TrackPhase.RECORDING) { viewModel.accumulatedMillis += now() - viewModel.segmentStartMillis }
        viewModel.tickerJob?.cancel()
        viewModel.recordingHealthJob?.cancel()
        viewModel.pendingCandidate = null
        val pts = syntax.state.recordedPoints
        // With fewer than two points nothing is uploaded; the background session is released and
        // the state resets to SELECT.
        if (pts.size < 2) { viewModel.enqueueMessage(Res.string.map_track_too_few_points, UiMessageType.INFO); viewModel.ownsBackgroundSession = false; MapTrackBackgroundController.stop(); syntax.reduce { selectState(this) }; return }
        val duration = viewModel.accumulatedMillis
        // Pause and mark as saving while the upload is in flight
        syntax.reduce { state.copy(phase = TrackPhase.PAUSED, elapsedMillis = duration, isSaving = true) }
        try {
            // The start time comes from the first point and the end time from now; the duration is
            // truncated to whole seconds, e.g. 65999 ms gives 65.
            val dto = SaveSportTrackDTO(syntax.state.selectedSportType, pts.first().timestampMillis, now(), duration / 1000L, syntax.state.distanceMeters, syntax.state.calories, syntax.state.avgPaceSecondsPerKm, syntax.state.avgSpeedKmh, pts)
            // Any failure here, including in `apiCallData`, lands in the catch below, which clears
            // `isSaving` but keeps the points and PAUSED phase for a retry.
            val saved = apiCallData("保存运动记录失败") {
                viewModel.api.saveSportTrack(dto)
            }
            // This runs only after a successful save, so `finishSummary` always holds the server's
            // returned record.
            syntax.reduce { selectWithTrack(saved, this) }
            MapTrackBackgroundController.stop(); viewModel.ownsBackgroundSession = false; viewModel.refreshSummary()
        } catch (e: Exception) { viewModel.log.error(e) { "保存运动记录失败" }; syntax.reduce { state.copy(phase = TrackPhase.PAUSED, isSaving = false) }; viewModel.enqueueMessage(e.message, Res.string.map_track_save_failed, UiMessageType.ERROR) }
    }

    /**
     * Pure state builders used by the finish flow to reset the track fields.
     */
    companion object {
        /**
         * Unlike selectState, this also clears isSaving and keeps the saved record in
         * finishSummary.
         */
        private fun selectWithTrack(saved: SportTrackVO, context: IntentContext<MapTrackState>): MapTrackState {
            val state = context.state
            return state.copy(phase = TrackPhase.SELECT, recordedPoints = emptyList(), distanceMeters = 0.0, elapsedMillis = 0L, isSaving = false, finishSummary = saved)
        }

        /**
         * Leaves `isSaving` and `finishSummary` untouched, unlike `selectWithTrack`.
         */
        private fun selectState(context: IntentContext<MapTrackState>): MapTrackState {
            val state = context.state
            return state.copy(phase = TrackPhase.SELECT, recordedPoints = emptyList(), distanceMeters = 0.0, elapsedMillis = 0L)
        }
    }
}
