/*
 * Unbinds one bound device, identified by MAC address, and cleans up local state only after the
 * server accepts it. The action first checks the current store state, then calls the model's API,
 * then clears the manually-disconnected record, the connection manager entry and the live session.
 * After that it rewrites the device cache and reduces the store. Any failure except cancellation
 * is logged and shown as an error message.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_info_expired_refresh
import com.sollavik.ancode.resources.device_unbind_failed_retry
import com.sollavik.ancode.resources.device_unbound
import kotlin.coroutines.cancellation.CancellationException

import unnamed.StateHolder
import unnamed.StateStore

internal class DeviceViewModelUnbindAction(
    private val model: DeviceViewModel,
    private val mac: String
) {
    private fun unbindFailedMessage(mac: String): String =
        "解绑设备失败: $mac"

    /**
     * Drops every entry whose MAC matches, ignoring case, from both the bound and discovered
     * lists; other fields of the state are copied unchanged.
     */
    private fun removeDeviceFromStates(mac: String, z: StateHolder<DeviceManageState>): DeviceManageState {
        val a = z.value
        val filteredBound = a.devices.filter { !it.device.deviceMacAddress.equals(mac, ignoreCase = true) }
        val filteredDiscovered = a.discoveredDevices.filter { !it.mac.equals(mac, ignoreCase = true) }
        return a.copy(devices = filteredBound, discoveredDevices = filteredDiscovered)
    }

    suspend operator fun invoke(rn: StateStore) {
        // The device must still be in the bound list; if not, no API call is made and the user is
        // asked to refresh.
        val state = (rn.state() as DeviceManageState).devices.firstOrNull { it.device.deviceMacAddress.equals(mac, ignoreCase = true) }
        if (state == null) {
            model.enqueueMessage(Res.string.device_info_expired_refresh, UiMessageType.ERROR)
            return
        }

        try {
            val resp = model.api.unbindDevice(mac)
            // A non-200 code throws, using the server message or a default text, so it reaches the
            // generic catch below.
            if (resp.code != 200) error(resp.message ?: "解绑失败")

            ManuallyDisconnectedDevices.remove(mac)
            ConnectedDeviceManager.forget(mac)
            // Sessions are keyed by lowercase MAC, so the key is normalised before removal.
            model.sessions.remove(mac.lowercase())?.cancel()

            // 删除缓存中对应的设备
            val devices = (rn.state() as DeviceManageState).devices
                .filter { !it.device.deviceMacAddress.equals(mac, ignoreCase = true) }
                .map { it.device }
            // The cache is built from a fresh state read, because the state may have changed
            // during the suspending API call.
            PageDataCache.setDevices(devices)

            rn.reduce { z -> removeDeviceFromStates(mac, z) }
            model.enqueueMessage(Res.string.device_unbound, UiMessageType.SUCCESS)
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not reported as an unbind failure.
            throw e
        } catch (e: Exception) {
            model.log.error({ unbindFailedMessage(mac) }, e)
            model.enqueueErrorMessage(e.message, Res.string.device_unbind_failed_retry)
        }
    }

}
