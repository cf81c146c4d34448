/*
 * Moves the track screen into RECORDING from either SELECT or VIEW_RECORD. It makes sure location
 * permission is granted, starts the background service, and resets the view model's timing and
 * point-filter fields. It then seeds the route with the last known fix, reduces the state, and
 * starts the ticker and the health observer. startRecordingState is the pure reducer that builds
 * the new state from the chosen sport type and the optional first point.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.api_contract.vo.TrackPointVO
import com.sollavik.ancode.background.MapTrackBackgroundController
import com.sollavik.ancode.common.permissions.isGranted
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_background_service_failed
import com.sollavik.ancode.resources.map_track_permission_denied
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.IntentContext

internal suspend fun MapTrackViewModel.startRecording(
    h: Syntax<MapTrackState, Nothing>,
    sportType: SportType?,
) {
    // In any other phase, such as RECORDING, the call does nothing, so a repeated start cannot
    // reset a running session.
    if (h.state.phase != TrackPhase.SELECT && h.state.phase != TrackPhase.VIEW_RECORD) return
    if (!h.state.permission.isGranted) {
        val granted = locationPermission.requestPermission()
        // A refusal returns before any field or state is changed.
        if (!granted) {
            enqueueMessage(Res.string.map_track_permission_denied, UiMessageType.ERROR)
            return
        }
    }

    // A failed background service start is reported, but recording still proceeds.
    if (!MapTrackBackgroundController.start()) {
        enqueueMessage(Res.string.map_track_background_service_failed, UiMessageType.ERROR)
    }
    // These fields are cleared before the state changes, so no timing or accepted-point values
    // from an earlier session carry over.
    ownsBackgroundSession = true
    accumulatedMillis = 0L
    segmentStartMillis = now()
    lastRecordTimeMillis = 0L
    lastAccepted = null
    pendingCandidate = null
    // Seed the route with the current location fix, if one is known.
    val firstPoint = _location.value?.let { it.toTrackPoint(now()) }
    if (firstPoint != null) {
        lastAccepted = firstPoint
        lastRecordTimeMillis = firstPoint.timestampMillis
    }

    h.reduce { startRecordingState(sportType, firstPoint, this) }
    publishOverlay(h.state)
    startTicker()
    observeRecordingHealth()
}

internal fun startRecordingState(
    type: SportType?,
    firstPoint: TrackPointVO?,
    ei: IntentContext<MapTrackState>,
): MapTrackState {
    val a = ei.state
    // A null argument keeps the sport type that is already selected.
    val nextType = type ?: a.selectedSportType
    return a.copy(
        phase = TrackPhase.RECORDING,
        selectedSportType = nextType,
        recordedPoints = firstPoint?.let { listOf(it) } ?: emptyList(),
        distanceMeters = 0.0,
        elapsedMillis = 0L,
        currentSpeedKmh = 0.0,
        viewingRecord = null,
    )
}
