/*
 * Sets the name and model of discovered devices whose MAC matches, ignoring case, through one
 * store reduction.
 */
package com.sollavik.ancode.vm

import unnamed.StateHolder
import unnamed.StateStore

internal class DeviceViewModelUpdateDiscoveredDeviceIdentityAction(
    private val mac: String,
    private val deviceName: String,
    private val deviceModel: String
) {
    private fun applyDiscoveredIdentity(
        mac: String,
        deviceName: String,
        deviceModel: String,
        z: StateHolder<DeviceManageState>
    ): DeviceManageState {
        val a = z.value
        // Non-matching entries are kept as they are; if no entry matches, the list content is
        // unchanged and bound devices are never touched.
        val updated = a.discoveredDevices.map { dev ->
            if (dev.mac.equals(mac, true)) dev.copy(deviceName = deviceName, deviceModel = deviceModel)
            else dev
        }
        return a.copy(discoveredDevices = updated)
    }

    suspend operator fun invoke(rn: StateStore) {
        rn.reduce { z -> applyDiscoveredIdentity(mac, deviceName, deviceModel, z) }
    }

}
