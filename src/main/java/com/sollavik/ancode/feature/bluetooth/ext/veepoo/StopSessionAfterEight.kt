package com.sollavik.ancode.feature.bluetooth.ext.veepoo

private suspend fun BleOperationViewModel.stopSessionAfterEight() {
    // Same body as stopSessionAfterFive: passes false, and never disconnects or updates state
    // here.
    stopConnectedSession(false)
}
