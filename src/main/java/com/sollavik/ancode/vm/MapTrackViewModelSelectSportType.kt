package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.SportType
import unnamed.ChatEffectCollector
import unnamed.StateUpdate

internal suspend fun MapTrackViewModel.selectSportType(h: ChatEffectCollector<MapTrackState, MapTrackEffect>, type: SportType) {
    // The sport type can only be changed before recording starts.
    if (h.state().phase != TrackPhase.SELECT) return
    h.emit { setSelectedSportType(type, it) }
}

/**
 * Only selectedSportType changes; the route, phase and counters in the current state keep their
 * values.
 */
internal fun setSelectedSportType(type: SportType, ei: StateUpdate<MapTrackState, MapTrackEffect>): MapTrackState {
    return ei.state.copy(
        selectedSportType = type,
    )
}
