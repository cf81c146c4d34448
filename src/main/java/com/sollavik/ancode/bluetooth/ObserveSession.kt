/*
 * Collects one device's session state and keeps the coordinator's ready and person-info-synced
 * sets in step, starting a sync only on a transition into ready.
 */
package com.sollavik.ancode.bluetooth

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.BleOperationViewModel

/**
 * 按单个设备的连接会话维护就绪事实。
 */
internal suspend fun DeviceConnectionCoordinator.observeSession(
    session: BleOperationViewModel,
    normalizedMac: String,
    deviceName: String,
) {
    // 未就绪时移除就绪与个人信息同步记录；首次变为就绪时触发同步。
    session.state.collect { state ->
        if (!state.isReady) {
            // Removing the MAC here lets a later ready state count as new again, so a reconnect
            // triggers another sync.
            readyDevices.remove(normalizedMac)
            personInfoSyncedDevices.remove(normalizedMac)
        } else if (readyDevices.add(normalizedMac)) {
            syncDevice(
                normalizedMac,
                session,
                deviceName,
            )
        }
    }
}
