/*
 * Carries a device's status report (id, version parts, battery, bind and sync states, optional
 * extended info) as a serializable value, and converts its battery fields into the shared
 * BatteryData type.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import com.sollavik.ancode.core.bluethooth.data.BatteryData
import kotlinx.serialization.Serializable

@Serializable
data class YuChengDeviceInfo(
    val deviceId: Int,
    val deviceSubVersion: Int,
    val deviceMainVersion: Int,
    val batteryState: Int,
    val batteryValue: Int,
    val bindState: Int,
    val syncState: Int,
    val extended: YuChengDeviceExtendedInfo? = null
) {
    /**
     * Joins the parts as main.sub, so main 2 and sub 15 give "2.15"; it has no backing field, so
     * serialization skips it.
     */
    val deviceVersion: String get() = "$deviceMainVersion.$deviceSubVersion"
}

/**
 * Maps batteryState to state and batteryValue to batteryLevel, a percentage.
 */
fun YuChengDeviceInfo.toBatteryData(): BatteryData {
    return BatteryData(
        state = batteryState,
        batteryLevel = batteryValue,
        isPercent = true,
    )
}
