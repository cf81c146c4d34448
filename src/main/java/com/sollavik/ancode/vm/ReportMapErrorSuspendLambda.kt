package com.sollavik.ancode.vm

import org.orbitmvi.orbit.syntax.Syntax

/**
 * Null clears the error; any message replaces the previous one.
 */
suspend fun MapTrackViewModel.reportMapError(error: String?, h: Syntax<MapTrackState, *>) {
        h.reduce { state.copy(mapError = error) }
    }
