/*
 * Handles a refresh request: with Bluetooth off it stops the refreshing and loading flags and
 * posts an info message; with it on it clears the resolution cache, empties the scanned list, sets
 * scanning and reloads devices bypassing the cache.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_enable_bluetooth
import unnamed.ChatEffectCollector

internal class RefreshCollector(
	private val viewModel: DeviceViewModel,
) {
	suspend fun run(collector: ChatEffectCollector) {
		// The enabled flag is read once here and not observed afterwards.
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
			collector.update {
				state.copy(
					scannedDevices = emptyList(),
					isScanning = true,
				)
			}
			viewModel.loadDevices(collector, fromCache = false)
		}
	}
}
