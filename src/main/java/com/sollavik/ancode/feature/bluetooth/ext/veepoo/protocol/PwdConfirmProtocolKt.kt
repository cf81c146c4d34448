/*
 * Reads the system clock in the default time zone, giving either the local date-time fields for a
 * DeviceTimeSetting or the zone's current UTC offset.
 */
@file:JvmName("PwdConfirmProtocolKt")

package com.sollavik.ancode.feature.bluetooth.ext.veepoo.protocol

import com.sollavik.ancode.feature.bluetooth.ext.veepoo.model.DeviceTimeSetting
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.offsetAt
import kotlinx.datetime.toLocalDateTime

fun getDeviceTimeSetting(): DeviceTimeSetting {
    val now = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault())
    return DeviceTimeSetting(now.year, now.month.number, now.dayOfMonth, now.hour, now.minute, now.second)
}

fun utcOffsetTime(): Int {
    val timeZone = TimeZone.currentSystemDefault()
    // The offset is taken at the current instant, so daylight saving is included; UTC+8 gives
    // 28,800,000 milliseconds.
    return timeZone.offsetAt(Clock.System.now()).totalSeconds * 1000
}
