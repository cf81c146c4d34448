/*
 * Stops the connected session with false; handleConnectionState calls it on DisconnectedState.
 */
package com.sollavik.ancode.feature.iot.antong

internal suspend fun AnTongOperationViewModel.stopForReconnect() {
    stopConnectedSession(false)
}
