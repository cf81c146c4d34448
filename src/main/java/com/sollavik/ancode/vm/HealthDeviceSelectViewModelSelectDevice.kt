/*
 * Resolves a MAC against the loaded devices, then writes it to the page cache, the per-user
 * setting and the state, in that order.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.common.repository.SelectedDeviceSettings
import com.sollavik.ancode.network.PageDataCache

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun HealthDeviceSelectViewModel.selectDevice(h: Syntax<HealthDeviceSelectState, Nothing>, mac: String) {
    val devices = h.state.devices
    // Prefer the MAC as stored on the matching device, else the normalized input
    val resolved = devices.find {
        // Case is ignored but spaces are not: " aa:bb" matches nothing and becomes "AA:BB".
        it.deviceMacAddress.equals(mac, ignoreCase = true)
    }?.deviceMacAddress ?: mac.trim().uppercase()
    // Blank input trims to empty and stops before any write.
    if (resolved.isEmpty()) return
    PageDataCache.selectedDeviceMac = resolved
    SelectedDeviceSettings.set(currentUserId, resolved)
    h.reduce { state.copy(selectedMac = resolved) }
}
