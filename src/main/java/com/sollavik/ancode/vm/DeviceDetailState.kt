/*
 * Holds one immutable snapshot of a device's detail data: the device record, connection and
 * session status, state for the find-device, health-unit and health-settings operations, signal
 * strength, battery, sync data and busy flags. The defaults describe the start of a load: no
 * device, Disconnected, isLoading true and a preset status message.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.api_contract.vo.DashboardData
import com.sollavik.ancode.api_contract.vo.LastSyncDataVO
import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.FindDeviceOperationState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthSettingsOperationState
import com.sollavik.ancode.feature.bluetooth.ext.veepoo.HealthUnitOperationState
import com.sollavik.ancode.screen.DeviceConnectionStatus

/**
 * As a data class it is changed through copy(), so every update yields a new instance, and rssi,
 * batteryData, lastSyncData and syncProgress are null by default, which keeps null apart from a
 * real 0 reading.
 */
data class DeviceDetailState(
    val device: UserDeviceVO? = null,
    val connectionStatus: DeviceConnectionStatus = DeviceConnectionStatus.Disconnected,
    val isSessionReady: Boolean = false,
    val findDeviceState: FindDeviceOperationState = FindDeviceOperationState(),
    val healthUnitState: HealthUnitOperationState = HealthUnitOperationState(),
    val healthSettingsState: HealthSettingsOperationState = HealthSettingsOperationState(),
    val statusMessage: String = "正在加载设备信息…",
    val rssi: Int? = null,
    val batteryData: BatteryData? = null,
    val lastSyncData: LastSyncDataVO? = null,
    val dashboardData: DashboardData = DashboardData(),

    val syncProgress: Float? = null,

    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val isUnbinding: Boolean = false,
    val isRenaming: Boolean = false,
    val isSyncing: Boolean = false,
)
