/*
 * Delegates only to stopConnectedSession(false), with no peripheral disconnect or state update
 * here.
 */
package com.sollavik.ancode.feature.bluetooth.ext.veepoo

internal suspend fun BleOperationViewModel.disconnectCleanup() {
    stopConnectedSession(false)
}
