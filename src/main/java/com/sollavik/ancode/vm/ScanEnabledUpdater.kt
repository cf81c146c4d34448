/*
 * Reacts to Bluetooth being switched on or off. withScanState rebuilds the state, and
 * applyScanEnabled reduces with it before driving the locator and queuing user messages. Turning
 * Bluetooth off clears the locator, disconnects every connected device and marks all listed
 * devices Disconnected.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_bluetooth_off_paused
import com.sollavik.ancode.resources.device_bluetooth_on_resuming
import com.sollavik.ancode.screen.DeviceConnectionStatus
import org.orbitmvi.orbit.syntax.IntentContext
import org.orbitmvi.orbit.syntax.Syntax

internal fun withScanState(
    enabled: Boolean,
    state: IntentContext<DeviceManageState>
): DeviceManageState {
    val current = state.state
    return current.copy(
        isBluetoothEnabled = enabled,
        isScanning = enabled && current.isScanning,
        devices = if (enabled) {
            current.devices
        } else {
            current.devices.map { device ->
                device.copy(
                    connectionStatus = DeviceConnectionStatus.Disconnected,
                    statusMessage = "蓝牙已关闭"
                )
            }
        }
    )
}

internal suspend fun Syntax<DeviceManageState, Nothing>.applyScanEnabled(
    model: DeviceViewModel,
    enabled: Boolean,
    wasDisabled: Boolean
) {
    // The reduce runs first because the resume check below reads the updated state.devices.
    reduce {
        withScanState(enabled, this)
    }

    if (enabled) {
        // Resume scanning only when Bluetooth comes back on and there are devices to look for
        if (wasDisabled && state.devices.isNotEmpty()) {
            model.locator.run()
            model.enqueueMessage(Res.string.device_bluetooth_on_resuming, UiMessageType.INFO)
        }
    } else {
        model.locator.clear()
        ConnectedDeviceManager.disconnectAll()
        model.enqueueMessage(Res.string.device_bluetooth_off_paused, UiMessageType.INFO)
    }
}
