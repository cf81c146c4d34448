package com.sollavik.ancode.vm

import org.orbitmvi.orbit.syntax.Syntax as ChatEffectCollector
import org.orbitmvi.orbit.syntax.IntentContext as StateUpdate

internal suspend fun MapTrackViewModel.reportMapLoaded(h: ChatEffectCollector<MapTrackState, Nothing>, loaded: Boolean) {
    // Sets isMapLoaded without checking phase, so any later report overwrites the previous value.
    h.reduce { setMapLoaded(loaded, this) }
}

internal fun setMapLoaded(loaded: Boolean, ei: StateUpdate<MapTrackState>): MapTrackState {
    return ei.state.copy(
        isMapLoaded = loaded,
    )
}
