package com.sollavik.ancode.vm

import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Clears viewingRecord along with the phase change, so the select phase starts without the viewed
 * record.
 */
private fun returnToSelectPhase(update: IntentContext<MapTrackState>) =
    update.state.copy(
        phase = TrackPhase.SELECT,
        viewingRecord = null,
    )

internal suspend fun MapTrackViewModel.exitViewRecord(collector: Syntax<MapTrackState, Nothing>) {
    // Invalidates any health trend request that is still running.
    healthTrendRequestId += 1
    collector.reduce(::returnToSelectPhase)
}
