package com.sollavik.ancode.feature.bluetooth.core.model

import com.sollavik.ancode.core.bluethooth.data.BatteryData
import com.sollavik.ancode.feature.bluetooth.core.BleLinkState

/** 基础设备状态 */
data class BaseDeviceState(
    val linkState: BleLinkState = BleLinkState.Disconnected,
    val rssi: Int? = null,
    val batteryData: BatteryData? = null,
    val statusMessage: String? = null,
    val reconnectAttempt: Int = 0,
    val isReady: Boolean = false,
    val isSyncing: Boolean = false,
    val syncProgress: Float? = null,
)
