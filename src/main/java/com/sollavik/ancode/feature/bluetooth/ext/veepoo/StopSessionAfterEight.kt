package com.sollavik.ancode.feature.bluetooth.ext.veepoo

internal suspend fun BleOperationViewModel.disconnectFollowUp() {
    // Same body as disconnectCleanup: passes false, and never disconnects or updates state
    // here.
    stopConnectedSession(false)
}
