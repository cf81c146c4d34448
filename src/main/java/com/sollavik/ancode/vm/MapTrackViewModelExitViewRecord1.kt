package com.sollavik.ancode.vm

import unnamed.ChatEffectCollector
import unnamed.StateUpdate

/**
 * Clears activeRecord along with the phase change, so the select phase starts without the viewed
 * record.
 */
private fun returnToSelectPhase(update: StateUpdate) =
    (update.state as MapTrackState).copy(
        phase = TrackPhase.SELECT,
        activeRecord = null,
    )

internal suspend fun MapTrackViewModel.exitViewRecord(collector: ChatEffectCollector) {
    // Invalidates any health trend request that is still running.
    healthTrendRequestId += 1
    collector.emit(::returnToSelectPhase)
}
