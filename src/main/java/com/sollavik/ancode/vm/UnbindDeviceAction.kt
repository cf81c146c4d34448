/*
 * Unbinds one device by MAC: it checks that the device is in the bound list, calls the server, and
 * only after that succeeds clears local connection records, cancels the device's session, rewrites
 * the page cache and drops the MAC from state. MAC matching ignores case throughout, while session
 * keys use the lowercased MAC. Any failure other than cancellation is logged and shown as an error
 * message.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.network.PageDataCache
import com.sollavik.ancode.network.requireSuccess
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_info_expired_refresh
import com.sollavik.ancode.resources.device_unbind_failed_retry
import com.sollavik.ancode.resources.device_unbound
import kotlin.coroutines.cancellation.CancellationException
import unnamed.ChatEffectCollector
import unnamed.StateUpdate

/**
 * 解绑设备。
 * 服务端解绑成功后再更新本地状态。
 */
class UnbindDeviceAction(
    private val model: DeviceViewModel,
    private val mac: String,
) {
    suspend operator fun invoke(h: ChatEffectCollector) {
        val snapshot = h.a() as DeviceManageState
        val deviceState = snapshot.devices
            .firstOrNull { it.device.deviceMacAddress.equals(mac, ignoreCase = true) }
        // A MAC that is not in the bound list means the shown list is stale, so the user is asked
        // to refresh and no request is sent.
        if (deviceState == null) {
            model.enqueueMessage(Res.string.device_info_expired_refresh, UiMessageType.ERROR)
            return
        }
        try {
            val response = model.api.unbindDevice(mac)
            // The local cleanup below runs only if this check returns normally; if it throws,
            // control goes to the generic handler.
            response.requireSuccess("解绑失败")
            // 清除本地连接记录并取消该设备的会话。
            ManuallyDisconnectedDevices.remove(mac)
            ConnectedDeviceManager.forget(mac)
            model.sessions.remove(mac.lowercase())?.cancel()
            // 缓存中只保留自己名下（非分享）且未被解绑的设备。
            PageDataCache.setDevices(
                (h.a() as DeviceManageState)
                    .devices
                    .filter { it.share == null }
                    .filterNot { it.device.deviceMacAddress.equals(mac, ignoreCase = true) }
                    .map { it.device },
            )
            h.c { removeDeviceFromState(mac, it) }
            model.enqueueMessage(Res.string.device_unbound, UiMessageType.SUCCESS)
        } catch (ex: CancellationException) {
            // Rethrown so that coroutine cancellation is not logged or shown as an unbind failure.
            throw ex
        } catch (ex: Exception) {
            model.log.f(ex) { unbindFailureMessage(mac) }
            model.enqueueErrorMessage(
                ex.message,
                Res.string.device_unbind_failed_retry,
            )
        }
    }

    /** 从已绑定设备和扫描结果中移除该 MAC。 */
    private fun removeDeviceFromState(mac: String, ei: StateUpdate): DeviceManageState {
        // Both lists are filtered with a case-insensitive comparison, so AA:BB and aa:bb are
        // removed alike.
        val current = ei.a as DeviceManageState
        return current.copy(
            devices = current.devices.filterNot { it.device.deviceMacAddress.equals(mac, ignoreCase = true) },
            discoveredDevices = current.discoveredDevices.filterNot { it.mac.equals(mac, ignoreCase = true) },
        )
    }

    private fun unbindFailureMessage(mac: String): Any = "解绑设备失败: $mac"
}
