/*
 * Walks the advertisements from one scan and connects to each bound device that passes every
 * check, handing the session to the coordinator only when syncing is requested.
 */
package com.sollavik.ancode.bluetooth

import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.feature.bluetooth.device.BleDeviceType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.juul.kable.PlatformAdvertisement
import java.util.Locale

/**
 * 从当前扫描广告包中筛选已绑定设备，并在条件满足时触发连接。
 */
internal suspend fun DeviceConnectionCoordinator.syncAdvertisedDevices(
    advertisements: List<PlatformAdvertisement>,
    syncWhenReady: Boolean,
) {
    advertisements.forEach { advertisement ->
        val mac = advertisement.address.lowercase(Locale.ROOT)
        // Lowercasing with Locale.ROOT first means an address like AA:BB is looked up as aa:bb;
        // unbound addresses are skipped.
        val boundDevice = boundDevices[mac] ?: return@forEach

        // Devices disconnected by hand are not reconnected from advertisements.
        if (ManuallyDisconnectedDevices.contains(mac)) {
            return@forEach
        }

        val bleDeviceType = BleDeviceType.fromManufacturer(boundDevice.manufacturer)
            ?: return@forEach

        // An unknown manufacturer or an advertisement that fails the type's own check is skipped
        // before any connection attempt.
        if (!bleDeviceType.matchesAdvertisement(advertisement)) {
            return@forEach
        }

        // 连接总会发起；只有需要同步时才跟踪会话。
        val client = ConnectedDeviceManager.veepooSession(
            ConnectedDeviceManager.connect(bleDeviceType, advertisement),
        ) ?: return@forEach

        // Without syncWhenReady the connection stays open but is not observed.
        if (syncWhenReady) {
            trackSession(
                mac,
                client,
                boundDevice.deviceName,
            )
        }
    }
}
