/*
 * Handles a reconnect for one MAC: it first clears the device's manual-disconnect mark, then
 * either reconnects its existing session or starts the locator and asks the user to enable
 * Bluetooth.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_nearby_enable_bluetooth
import unnamed.ChatEffectCollector

internal class ReconnectCollector(
	private val mac: String,
	private val viewModel: DeviceViewModel,
) {
	suspend fun run(collector: ChatEffectCollector) {
		// Done before either branch, so the MAC is out of ManuallyDisconnectedDevices even when no
		// session exists.
		ManuallyDisconnectedDevices.remove(mac)
		val session = ConnectedDeviceManager.veepooSession(mac)
		// No session for this MAC means a plain reconnect is impossible.
		if (session == null) {
			viewModel.locator.run()
			viewModel.enqueueMessage(
				message = Res.string.device_nearby_enable_bluetooth,
				type = UiMessageType.INFO,
			)
		} else {
			session.reconnect()
		}
	}
}
