package com.sollavik.ancode.vm

import unnamed.ChatEffectCollector

private suspend fun ChatEffectCollector.observeGpsSignalFreshness() {
    val status = calculateGpsSignal(
        accuracyMeters = state.gpsAccuracyMeters,
        fixedAtMillis = state.lastGpsFixAtMillis,
        nowMillis = now()
    )
    // Writes only when the status changes, so unchanged checks leave state alone.
    if (status != state.gpsSignalStatus) {
        updateState {
            state.copy(
                gpsSignalStatus = status
            )
        }
    }
}
