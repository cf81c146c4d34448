/*
 * Starts a device scan: with Bluetooth off it clears the refreshing and loading flags and posts an
 * info message; otherwise it clears the resolution cache and scanned list, then loads devices.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_enable_bluetooth
import unnamed.ChatEffectCollector

internal class StartScanCollector(
	private val viewModel: DeviceViewModel,
) {
	suspend fun run(collector: ChatEffectCollector) {
		val value = viewModel.bluetoothStateMonitor.isEnabled().value
		if (!value) {
			collector.update {
				state.copy(isRefreshing = false, isLoading = false)
			}
			viewModel.enqueueMessage(
				message = Res.string.device_enable_bluetooth,
				type = UiMessageType.INFO,
			)
		} else {
			viewModel.clearDeviceResolutionCache()
			// Unlike refresh, isScanning is left unchanged here.
			collector.update {
				state.copy(scannedDevices = emptyList())
			}
			viewModel.loadDevices(collector, true, true)
		}
	}
}
