/*
 * Updates the name and model of a scanned device in state. Entries in discoveredDevices whose MAC
 * matches get the new values, while all other entries and the bound device list stay unchanged.
 */
package com.sollavik.ancode.vm

import unnamed.ChatEffectCollector
import unnamed.StateUpdate

/**
 * 更新扫描结果中指定 MAC 的设备名称和型号。
 */
class UpdateDiscoveredIdentityAction(
    private val mac: String,
    private val deviceName: String,
    private val deviceModel: String,
) {
    suspend operator fun invoke(h: ChatEffectCollector) {
        h.c { updateDiscoveredIdentity(mac, deviceName, deviceModel, it) }
    }

    /** 将匹配 MAC（忽略大小写）的扫描结果替换为新的名称和型号。 */
    private fun updateDiscoveredIdentity(
        mac: String,
        deviceName: String,
        deviceModel: String,
        ei: StateUpdate,
    ): DeviceManageState {
        val current = ei.a as DeviceManageState
        return current.copy(
            discoveredDevices = current.discoveredDevices.map {
                // Because case is ignored, every entry with a matching MAC is updated; if none
                // match, the list keeps its old contents.
                if (it.mac.equals(mac, ignoreCase = true)) {
                    it.copy(
                        deviceName = deviceName,
                        deviceModel = deviceModel,
                    )
                } else {
                    it
                }
            },
        )
    }
}
