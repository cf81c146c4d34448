package com.sollavik.ancode.feature.bluetooth.ext.veepoo

private suspend fun BleOperationViewModel.stopSessionAfterFive() {
    // Passes false. Unlike disconnectSession, this never calls peripheral.disconnect() or updates
    // state itself.
    stopConnectedSession(false)
}
