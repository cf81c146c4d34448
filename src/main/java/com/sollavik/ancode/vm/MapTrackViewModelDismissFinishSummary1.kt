package com.sollavik.ancode.vm

import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.syntax.IntentContext

// Hides the finish summary and leaves the rest of the state as it is.
private fun resetState(update: IntentContext<MapTrackState>) =
    update.state.copy(finishSummary = null)

/**
 * Emits a reducer rather than a new state, so it applies to the state in the update.
 */
internal suspend fun Syntax<MapTrackState, Nothing>.dismissFinishSummary() { reduce(::resetState) }
