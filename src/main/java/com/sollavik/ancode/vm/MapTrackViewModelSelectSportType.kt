/*
 * Stores the chosen sport type in the track state, but ignores the request once the screen has
 * left the SELECT phase.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SportType
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.IntentContext

internal suspend fun MapTrackViewModel.selectSportType(h: Syntax<MapTrackState, Nothing>, type: SportType) {
    // The sport type can only be changed before recording starts.
    if (h.state.phase != TrackPhase.SELECT) return
    h.reduce { setSelectedSportType(type, this) }
}

/**
 * Pure reducer: copies the current state with only selectedSportType replaced.
 */
internal fun setSelectedSportType(type: SportType, ei: IntentContext<MapTrackState>): MapTrackState {
    return ei.state.copy(
        selectedSportType = type,
    )
}
