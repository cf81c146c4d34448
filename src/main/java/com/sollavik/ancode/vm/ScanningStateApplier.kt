/*
 * Reduces a scanning flag into DeviceManageState. invoke passes the reducer from
 * applyScanningState to store.reduce, which sets isScanning and, when scanning stops, recomputes
 * status messages through the view model.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.screen.DeviceConnectionStatus
import unnamed.StateStore
import com.sollavik.ancode.vm.ViewModelCallbackDispatch

class ScanningStateApplier(
    private val scanning: Boolean,
    private val viewModel: DeviceViewModel,
) : suspend (StateStore) -> Unit {
    override suspend fun invoke(store: StateStore) {
        store.reduce(applyScanningState(scanning, viewModel))
    }

    companion object {
        fun applyScanningState(
            scanning: Boolean,
            viewModel: DeviceViewModel
        ): (ViewModelCallbackDispatch) -> DeviceManageState {
            return { dispatch ->
                val state = dispatch.state as DeviceManageState
                state.copy(
                    isScanning = scanning,
                    devices = if (scanning) {
                        // Starting a scan leaves every device untouched, so messages shown before
                        // the scan persist until another update rewrites them.
                        state.devices
                    } else {
                        // Once scanning stops, disconnected devices get a fresh status message
                        state.devices.map { device ->
                            if (device.connectionStatus == DeviceConnectionStatus.Disconnected) {
                                device.copy(
                                    statusMessage = viewModel.deviceStatusMessage(
                                        device.device.deviceMacAddress,
                                        device.isNearby,
                                        false
                                    )
                                )
                            } else {
                                // Devices in any other connection status keep their current
                                // message.
                                device
                            }
                        }
                    },
                )
            }
        }
    }
}
