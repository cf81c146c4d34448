package com.sollavik.ancode.vm

import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.IntentContext

internal suspend fun MapTrackViewModel.keepTicking(h: Syntax<MapTrackState, Nothing>, elapsed: Long) {
    // The duration goes onto the state current at the reduce, so a fix reduced since the tick
    // began is kept; the overlay then gets that same state.
    h.reduce { keepState(this.state.copy(elapsedMillis = elapsed), this) }
    publishOverlay(h.state)
}

internal fun keepState(state: MapTrackState, ei: IntentContext<MapTrackState>): MapTrackState {
    return state
}
