package com.sollavik.ancode.vm

import unnamed.ChatEffectCollector
import unnamed.StateUpdate

internal suspend fun MapTrackViewModel.reportMapLoaded(h: ChatEffectCollector<MapTrackState, MapTrackEffect>, loaded: Boolean) {
    // Sets mapLoaded without checking phase, so any later report overwrites the previous value.
    h.emit { setMapLoaded(loaded, it) }
}

internal fun setMapLoaded(loaded: Boolean, ei: StateUpdate<MapTrackState, MapTrackEffect>): MapTrackState {
    return ei.state.copy(
        mapLoaded = loaded,
    )
}
