/*
 * Connects to a scanned device and then binds it. The scanned advertisement and the device type
 * are resolved first. The device is then connected through ConnectedDeviceManager, and its session
 * must become ready before bindDevice runs. Every exception except a non-timeout cancellation ends
 * in one cleanup path: log, disconnect if a link exists, show a toast, then call onFailure.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.data.enums.Manufacturer
import com.sollavik.ancode.feature.bluetooth.device.BleDeviceType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_connect_failed_nearby
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.seconds

internal suspend fun DeviceViewModel.connectAndBindSuspend(
    deviceMacAddress: String,
    manufacturer: Manufacturer,
    deviceName: String,
    deviceModel: String,
    onSuccess: () -> Unit,
    onFailure: () -> Unit,
) {
    // Stays null until connect returns, so the cleanup disconnects only when a link was actually
    // made.
    var connectedMac: String? = null
    try {
        // Advertisements are keyed by trimmed upper-case address; a missing entry throws and goes through
        // the same failure path.
        val advertisement = discoveredAdvertisements[deviceMacAddress.trim().uppercase()]
            ?: error("设备广播已失效，请重新扫描")

        // An unsupported manufacturer throws here, before any connection attempt.
        val deviceType = BleDeviceType.fromManufacturer(manufacturer)
            ?: error("暂不支持该设备厂商：$manufacturer")

        val mac = ConnectedDeviceManager.connect(deviceType, advertisement)
        connectedMac = mac

        // A connection without a session counts as a failure, and the catch block disconnects it.
        val session = ConnectedDeviceManager.veepooSession(mac)
            ?: error("无法创建设备连接会话")

        // 等待会话就绪，最长 30 秒
        withTimeout(30.seconds) {
            awaitSessionReady(session)
        }

        // Receives both the connected mac and the caller's original address, and the callbacks are
        // passed on unchanged. If bindDevice throws, the device is still disconnected below.
        bindDevice(
            mac,
            deviceName,
            deviceModel,
            deviceMacAddress,
            manufacturer,
            onSuccess,
            onFailure,
        )
    } catch (exception: Exception) {
        // Only the 30-second wait for the session fails the bind; any other cancellation propagates.
        if (exception is CancellationException && exception !is TimeoutCancellationException) throw exception
        log.error(exception) { connectFailureMessage(deviceMacAddress) }
        // Skipped when the lookup or the connect itself failed, because connectedMac is still null
        // then.
        connectedMac?.let(ConnectedDeviceManager::disconnect)
        postToast(Res.string.device_connect_failed_nearby)
        onFailure()
    }
}

private fun connectFailureMessage(mac: String): Any {
    return "连接设备后绑定失败: $mac"
}
