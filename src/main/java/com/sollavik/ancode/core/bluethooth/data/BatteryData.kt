/*
 * Holds battery readings where every field is optional, numeric ones defaulting to null and flags
 * to false.
 */
package com.sollavik.ancode.core.bluethooth.data

data class BatteryData(
    // 电量
    val batteryLevel: Int? = null,

    // 剩余电量百分比
    val batteryPercent: Int? = null,

    // 电源模式
    val powerModel: Int? = null,

    // 电池当前状态
    val state: Int? = null,

    // 电池电量
    val bat: Byte? = null,

    // 是否低电量
    val isLowBattery: Boolean = false,

    // 是否百分比
    val isPercent: Boolean = false
)
