package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

/** Device date and time with an optional clock mode. */
data class DeviceTimeSetting(
    val year: Int,
    val month: Int,
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int,
    var eTimeMode: ETimeMode? = null,
)
