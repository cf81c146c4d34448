/*
 * Handles a user-requested disconnect through the device's session and queues an info message. A
 * different message is queued when no session exists.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.ManuallyDisconnectedDevices
import com.sollavik.ancode.common.ui_components.UiMessageType
import com.sollavik.ancode.feature.bluetooth.device.ConnectedDeviceManager
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.device_disconnecting
import com.sollavik.ancode.resources.device_not_connected

internal suspend fun DeviceViewModel.disconnectSuspend(macAddress: String) {
    // Recorded before the session lookup, so the address is marked as manually disconnected even
    // when nothing is connected.
    ManuallyDisconnectedDevices.add(macAddress)
    val session = ConnectedDeviceManager.veepooSession(macAddress)
    // 设备未连接：仅提示
    if (session == null) {
        enqueueMessage(
            Res.string.device_not_connected,
            UiMessageType.INFO,
        )
        return
    }
    session.disconnect()
    enqueueMessage(Res.string.device_disconnecting, UiMessageType.INFO)
}
