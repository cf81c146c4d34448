package com.sollavik.ancode.vm

import org.orbitmvi.orbit.syntax.Syntax as ChatEffectCollector
import org.orbitmvi.orbit.syntax.IntentContext as StateUpdate

internal suspend fun MapTrackViewModel.keepTicking(h: ChatEffectCollector<MapTrackState, Nothing>, elapsed: Long) {
    // Build the state once so the emitted state and the overlay share the same duration.
    val state = h.state.copy(elapsedMillis = elapsed)
    h.reduce { keepState(state, this) }
    publishOverlay(state)
}

internal fun keepState(state: MapTrackState, ei: StateUpdate<MapTrackState>): MapTrackState {
    return state
}
