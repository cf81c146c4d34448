/*
 * Recomputes the GPS signal status from the last fix's accuracy, its timestamp and the current
 * time.
 */
package com.sollavik.ancode.vm

import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<MapTrackState, Nothing>.observeGpsSignalFreshness() {
    val status = calculateGpsSignal(
        accuracyMeters = state.gpsAccuracyMeters,
        fixTimestampMillis = state.lastGpsFixAtMillis,
        currentTimeMillis = now()
    )
    // Comparing first leaves the state untouched when the status has not changed.
    if (status != state.gpsSignalStatus) {
        reduce {
            state.copy(
                gpsSignalStatus = status
            )
        }
    }
}
