/*
 * Immutable live state for one user device: its record plus connection status, a status message,
 * and optional sync progress, RSSI, battery and share data.
 */
package com.sollavik.ancode.vm

import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.data.vo.DeviceShareVO
import com.sollavik.ancode.data.vo.UserDeviceVO
import com.sollavik.ancode.screen.DeviceConnectionStatus

/**
 * The defaults describe a device not yet heard from: disconnected, not nearby, showing a
 * waiting-for-broadcast message, with every optional reading null.
 */
data class ManagedDeviceState(
    val device: UserDeviceVO,
    val connectionStatus: DeviceConnectionStatus = DeviceConnectionStatus.Disconnected,
    val statusMessage: String = "等待设备广播…",
    val syncProgress: Float? = null,
    val rssi: Int? = null,
    val batteryData: BatteryData? = null,
    val isNearby: Boolean = false,
    val share: DeviceShareVO? = null
)
