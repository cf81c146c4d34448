/*
 * Bundles device management data into one value: managed and discovered devices, family groups
 * with an error flag, the active filter, and loading, refreshing, scanning and Bluetooth flags.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.FamilyGroupVO

/**
 * The defaults describe a fresh state: isLoading starts true, every list is empty, and Bluetooth
 * is assumed enabled until set otherwise.
 */
data class DeviceManageState(
    val devices: List<ManagedDeviceState> = emptyList(),
    val familyGroups: List<FamilyGroupVO> = emptyList(),
    val familyGroupsError: Boolean = false,
    val discoveredDevices: List<DiscoveredDeviceState> = emptyList(),
    val filter: HealthDeviceFilter = HealthDeviceFilter.All,
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isScanning: Boolean = false,
    val isBluetoothEnabled: Boolean = true,
)
