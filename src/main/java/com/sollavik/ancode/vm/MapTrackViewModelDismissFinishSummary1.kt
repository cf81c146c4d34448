package com.sollavik.ancode.vm

import unnamed.ChatEffectCollector
import unnamed.StateUpdate

// Hides the finish summary and leaves the rest of the state as it is.
private fun resetState(update: StateUpdate) =
    (update.state as MapTrackState).copy(finishSummary = null)

/**
 * Emits a reducer rather than a new state, so it applies to the state in the update.
 */
internal suspend fun ChatEffectCollector.dismissFinishSummary() { emit(::resetState) }
