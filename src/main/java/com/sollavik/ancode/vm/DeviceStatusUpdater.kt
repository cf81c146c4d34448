/*
 * Rebuilds the device-management state when the locator's scanning flag changes. While scanning,
 * the device list is kept as is. Once scanning stops, each disconnected device gets a fresh status
 * message from the view model. applyDeviceStatuses runs that rebuild inside reduce, so the result
 * replaces the current state.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.screen.DeviceConnectionStatus
import unnamed.ChatEffectCollector
import unnamed.StateUpdate

internal fun withDeviceStatuses(
    scanning: Boolean,
    model: DeviceViewModel,
    state: StateUpdate<DeviceManageState>
): DeviceManageState {
    val current = state.value
    return current.copy(
        isScanning = scanning,
        devices = if (scanning) {
            current.devices
        } else {
            // Only Disconnected entries are copied with a new message. Devices in any other status
            // keep their existing message.
            current.devices.map { device ->
                if (device.connectionStatus == DeviceConnectionStatus.Disconnected) {
                    device.copy(
                        statusMessage = model.deviceStatusMessage(
                            device.device.deviceMacAddress,
                            device.isNearby,
                            false
                        )
                    )
                } else {
                    device
                }
            }
        }
    )
}

internal suspend fun ChatEffectCollector<DeviceManageState>.applyDeviceStatuses(
    model: DeviceViewModel,
    scanning: Boolean
) {
    reduce {
        withDeviceStatuses(scanning, model, this)
    }
}
