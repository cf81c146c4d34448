/*
 * Applies a Bluetooth on or off change to DeviceManageState and then runs the matching side
 * effects. The reducer from applyEnabledState runs first, so the device check that follows reads
 * the updated state. Turning on resumes the locator only after a prior disabled state and only
 * when devices are known. Turning off clears the locator, disconnects everything and posts a
 * paused message.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_bluetooth_off_paused
import com.sollavik.ancode.resources.device_bluetooth_on_resuming
import com.sollavik.ancode.screen.DeviceConnectionStatus
import unnamed.StateStore
import com.sollavik.ancode.vm.ViewModelCallbackDispatch

class EnabledStateApplier(
    private val enabled: Boolean,
    private val viewModel: DeviceViewModel,
    private val wasDisabled: Boolean,
) : suspend (StateStore) -> Unit {
    override suspend fun invoke(store: StateStore) {
        store.reduce(applyEnabledState(enabled))
        if (enabled) {
            // Scanning resumes only when Bluetooth comes back on and there are known devices
            if (wasDisabled && (store.state as DeviceManageState).devices.isNotEmpty()) {
                viewModel.locator.run()
                viewModel.enqueueMessage(Res.string.device_bluetooth_on_resuming, UiMessageType.INFO)
            }
        } else {
            // This runs on every disabled event, not only on transitions, so repeated false values
            // repeat the clear, the disconnect and the message.
            viewModel.locator.clear()
            ConnectedDeviceManager.disconnectAll()
            viewModel.enqueueMessage(Res.string.device_bluetooth_off_paused, UiMessageType.INFO)
        }
    }

    companion object {
        fun applyEnabledState(
            enabled: Boolean
        ): (ViewModelCallbackDispatch) -> DeviceManageState {
            return { dispatch ->
                val state = dispatch.state as DeviceManageState
                state.copy(
                    bluetoothEnabled = enabled,
                    isScanning = enabled && state.isScanning,
                    devices = if (enabled) {
                        state.devices
                    } else {
                        // Every stored device is marked disconnected with a fixed status message,
                        // whatever its prior status.
                        state.devices.map {
                            it.copy(
                                connectionStatus = DeviceConnectionStatus.Disconnected,
                                statusMessage = "蓝牙已关闭",
                            )
                        }
                    },
                )
            }
        }
    }
}
