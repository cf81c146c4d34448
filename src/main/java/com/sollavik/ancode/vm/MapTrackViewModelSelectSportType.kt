package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SportType
import org.orbitmvi.orbit.syntax.Syntax as ChatEffectCollector
import org.orbitmvi.orbit.syntax.IntentContext as StateUpdate

internal suspend fun MapTrackViewModel.selectSportType(h: ChatEffectCollector<MapTrackState, Nothing>, type: SportType) {
    // The sport type can only be changed before recording starts.
    if (h.state.phase != TrackPhase.SELECT) return
    h.reduce { setSelectedSportType(type, this) }
}

/**
 * Only selectedSportType changes; the route, phase and counters in the current state keep their
 * values.
 */
internal fun setSelectedSportType(type: SportType, ei: StateUpdate<MapTrackState>): MapTrackState {
    return ei.state.copy(
        selectedSportType = type,
    )
}
