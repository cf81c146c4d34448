package com.sollavik.ancode.vm

import unnamed.ChatEffectCollector

/**
 * Null clears the error; any message replaces the previous one.
 */
suspend fun MapTrackViewModel.reportMapError(error: String?, h: ChatEffectCollector<MapTrackState, *>) {
        h.emit { state.copy(mapError = error) }
    }
