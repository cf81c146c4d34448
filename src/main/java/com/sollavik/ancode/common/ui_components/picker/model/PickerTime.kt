/*
 * Holds a time of day as hour, minute and optional second, and renders it as hours and minutes in
 * 24- or 12-hour form. The companion reads the current local time from the system clock. Seconds
 * are stored but never appear in either formatted string.
 */
package com.sollavik.ancode.common.ui_components.picker.model

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * 时间值对象
 * 表示时间组件的核心数据模型
 *
 * @property hour 小时（0-23）
 * @property minute 分钟（0-59）
 * @property second 秒（0-59，默认为 0）
 */
data class PickerTime(
    val hour: Int,
    val minute: Int,
    val second: Int = 0
) {
    /**
     * 按指定的 12 或 24 小时制转换为字符串
     */
    fun toFormattedString(format: TimeFormat = TimeFormat.HOUR_24): String {
        return when (format) {
            // Hour and minute are zero-padded, so 9:05 becomes "09:05".
            TimeFormat.HOUR_24 -> "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
            TimeFormat.HOUR_12 -> {
                // Morning hours keep their value except midnight, so hour 0 shows as 12 and hour 9
                // as 09.
                val (h, suffix) = if (hour < 12) {
                    (if (hour == 0) 12 else hour) to ""
                } else {
                    // Afternoon hours drop by 12 except noon, so hour 12 stays 12 and hour 15
                    // becomes 03.
                    if (hour == 12) 12 to "" else hour - 12 to ""
                }
                "${h.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')} $suffix"
            }
        }
    }

    companion object {
        /**
         * 获取当前时间
         */
        @OptIn(ExperimentalTime::class)
        fun now(): PickerTime {
            val now = Clock.System.now()
            // Converts the instant using the device's current default zone, so the hour depends on
            // where the device is set.
            val localDateTime = now.toLocalDateTime(TimeZone.currentSystemDefault())
            return PickerTime(
                hour = localDateTime.hour,
                minute = localDateTime.minute,
                second = localDateTime.second
            )
        }
    }
}
