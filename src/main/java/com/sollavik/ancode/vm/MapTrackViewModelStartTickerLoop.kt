package com.sollavik.ancode.vm

import org.orbitmvi.orbit.syntax.Syntax as ChatEffectCollector
import org.orbitmvi.orbit.syntax.IntentContext as StateUpdate

internal suspend fun MapTrackViewModel.keepTicking(h: ChatEffectCollector<MapTrackState, Nothing>, elapsed: Long) {
    // The duration goes onto the state current at the reduce, so a fix reduced since the tick
    // began is kept; the overlay then gets that same state.
    h.reduce { keepState(this.state.copy(elapsedMillis = elapsed), this) }
    publishOverlay(h.state)
}

internal fun keepState(state: MapTrackState, ei: StateUpdate<MapTrackState>): MapTrackState {
    return state
}
