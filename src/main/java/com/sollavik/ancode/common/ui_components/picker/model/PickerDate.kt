/*
 * Holds a calendar date as plain year, 1-based month and day integers, and turns it into text,
 * either by token replacement on a caller's pattern or as a fixed year-month-day string. The
 * companion builds an instance from the system clock in the device's default time zone.
 * Construction does no range checks, so any three Ints are accepted.
 */
package com.sollavik.ancode.common.ui_components.picker.model

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

import kotlinx.datetime.TimeZone
import kotlinx.datetime.number
import kotlinx.datetime.toLocalDateTime

/**
 * 日期值对象
 * 表示日期组件的核心数据模型
 *
 * @property year 年份
 * @property month 月份（1-12，1 表示一月）
 * @property dayOfMonth 日期（1-31）
 */
data class PickerDate(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int
) {
    /**
     * 格式化为字符串
     * @param pattern 格式模式，如 "yyyy-MM-dd"
     * @return 格式化后的字符串
     */
    fun format(pattern: String): String {
        // Indexed by month - 1, so month 1 maps to index 0; the lookup uses getOrElse, so a month
        // outside 1..12 yields the fallback instead of throwing.
        val months = listOf("January", "February", "March", "April", "May", "June",
                          "July", "August", "September", "October", "November", "December")

        val monthLabels = listOf("", "", "", "", "", "",
                           "", "", "", "", "", "")

        // Longer tokens are replaced before shorter ones so that "MM" cannot match inside "MMMM"
        // or "MMM".
        var result = pattern
        result = result.replace("yyyy", "")
        result = result.replace("MMMM", "")
        result = result.replace("MMM", "")
        result = result.replace("MM", "")
        result = result.replace("dd", "")
        result = result.replace("", "")
        result = result.replace("", "")
        result = result.replace("", year.toString())
        result = result.replace("", months.getOrElse(month - 1) { "" })
        result = result.replace("", monthLabels.getOrElse(month - 1) { "" })
        // Two-digit month: 3 becomes "03", while 12 stays "12".
        result = result.replace("", month.toString().padStart(2, '0'))
        result = result.replace("", dayOfMonth.toString().padStart(2, '0'))
        result = result.replace("", dayOfMonth.toString())
        result = result.replace("", month.toString())

        return result
    }

    /**
     * 转换为 ISO 字符串格式（yyyy-MM-dd）
     */
    fun toFormattedString(): String {
        // Only month and day are zero-padded, so year 5, month 3, day 7 gives "5-03-07".
        return "$year-${month.toString().padStart(2, '0')}-${dayOfMonth.toString().padStart(2, '0')}"
    }

    companion object {
        /**
         * 获取当前日期
         */
        @OptIn(ExperimentalTime::class)
        fun now(): PickerDate {
            val now = Clock.System.now()
            // Uses the device's current default zone, so the same instant can give a different
            // date in another zone; month.number is 1-based like the month property.
            val localDate = now.toLocalDateTime(TimeZone.currentSystemDefault()).date
            return PickerDate(
                year = localDate.year,
                month = localDate.month.number,
                dayOfMonth = localDate.dayOfMonth
            )
        }
    }
}
