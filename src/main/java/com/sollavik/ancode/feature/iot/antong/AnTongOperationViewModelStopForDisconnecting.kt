/*
 * Stops the connected session with false; handleConnectionState calls it on DisconnectingEvent.
 */
package com.sollavik.ancode.feature.iot.antong

internal suspend fun AnTongOperationViewModel.stopForDisconnecting() {
    stopConnectedSession(false)
}
