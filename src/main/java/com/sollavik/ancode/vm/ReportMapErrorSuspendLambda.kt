/*
 * Stores the map error in state. Passing null resets it to null.
 */
package com.sollavik.ancode.vm

import org.orbitmvi.orbit.syntax.Syntax

suspend fun MapTrackViewModel.reportMapError(error: String?, syntax: Syntax<MapTrackState, *>) {
        syntax.reduce { state.copy(mapError = error) }
    }
