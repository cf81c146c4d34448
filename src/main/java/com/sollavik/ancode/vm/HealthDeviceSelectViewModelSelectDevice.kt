package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.SelectedDeviceSettings
import com.sollavik.ancode.network.PageDataCache

import unnamed.StateUpdate

internal suspend fun HealthDeviceSelectViewModel.selectDevice(h: StateUpdate, mac: String) {
    val devices = (h.state as HealthDeviceSelectState).devices
    // Prefer the MAC as stored on the matching device, else the normalized input
    val resolved = devices.find {
        it.deviceMacAddress.equals(mac, ignoreCase = true)
    }?.deviceMacAddress ?: mac.trim().uppercase()
    // A blank input that matches no device stops here, leaving the cache, the stored setting and
    // the state untouched.
    if (resolved.isEmpty()) return
    PageDataCache.setSelectedDeviceMac(resolved)
    SelectedDeviceSettings.set(currentUserId, resolved)
    h.reduce { (state as HealthDeviceSelectState).copy(selectedMac = resolved) }
}
