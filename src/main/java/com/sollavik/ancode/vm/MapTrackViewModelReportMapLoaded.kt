package com.sollavik.ancode.vm

import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.IntentContext

internal suspend fun MapTrackViewModel.reportMapLoaded(h: Syntax<MapTrackState, Nothing>, loaded: Boolean) {
    // Sets isMapLoaded without checking phase, so any later report overwrites the previous value.
    h.reduce { setMapLoaded(loaded, this) }
}

internal fun setMapLoaded(loaded: Boolean, ei: IntentContext<MapTrackState>): MapTrackState {
    return ei.state.copy(
        isMapLoaded = loaded,
    )
}
