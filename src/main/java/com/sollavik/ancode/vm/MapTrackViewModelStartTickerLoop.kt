package com.sollavik.ancode.vm

import unnamed.ChatEffectCollector
import unnamed.StateUpdate

internal suspend fun MapTrackViewModel.keepTicking(h: ChatEffectCollector<MapTrackState, MapTrackEffect>, elapsed: Long) {
    // Build the state once so the emitted state and the overlay share the same duration.
    val state = h.state().copy(durationMillis = elapsed)
    h.emit { keepState(state, it) }
    publishOverlay(state)
}

internal fun keepState(state: MapTrackState, ei: StateUpdate<MapTrackState, MapTrackEffect>): MapTrackState {
    return state
}
