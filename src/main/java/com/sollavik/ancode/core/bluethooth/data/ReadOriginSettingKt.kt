/*
 * Plans the origin data reads as a list of per-day settings, based on the last stored record time
 * and packet number. With no history, or a last record in the future or three or more days back,
 * it returns one read covering three days, starting at packet 0. Otherwise every setting reads a
 * single day. The first setting resumes the last synced day after its last packet. Each later
 * setting reads one skipped full day from packet 0.
 */
@file:JvmName("ReadOriginSettingKt")

package com.sollavik.ancode.core.bluethooth.data

import com.sollavik.ancode.core.util.now
import kotlinx.datetime.daysUntil
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime

/**
 * Sets both the width of the incremental window and the watchDay of the default read.
 */
private const val defaultOriginReadDays = 3

fun calculateIncrementalReadOriginSettings(
    lastRecordTime: LocalDateTime?,
    lastPackageNumber: Int?,
    today: LocalDate = LocalDate.now()
): List<ReadOriginSetting> {
    val defaultSetting = listOf(
        ReadOriginSetting(
            day = 0,
            position = 0,
            onlyReadOneDay = false,
            watchDay = defaultOriginReadDays
        )
    )
    // Both values are needed to resume, so either one missing falls back to a full default read.
    if (lastRecordTime == null || lastPackageNumber == null) {
        return defaultSetting
    }

    // 计算跳过的天数
    val skippedDays = lastRecordTime.date.daysUntil(today)


    // 如果跳过的天数不在增量读取范围内，按默认设置读取
    if (skippedDays < 0 || skippedDays >= defaultOriginReadDays) {
        return defaultSetting
    }

    // 增量读取最后日期的未读包
    // 安全地计算：如果 lastPackageNumber 是 Int.MAX_VALUE，则强制变为 Int.MAX_VALUE，避免溢出
    val positionToStart = if (lastPackageNumber == Int.MAX_VALUE) {
        // Any other value moves one packet ahead; a negative result, as from -5, is raised to 0.
        Int.MAX_VALUE
    } else {
        (lastPackageNumber + 1).coerceAtLeast(0)
    }

    // Example: last record two days ago at packet 5 gives (day 2, position 6), then (day 1, 0),
    // then (day 0, 0).
    return buildList {
        // 先读取最后同步日期的未读包
        add(
            ReadOriginSetting(
                day = skippedDays,
                position = positionToStart,
                onlyReadOneDay = true,
                watchDay = 1
            )
        )

        // 然后读取所有跳过的完整日期的数据（如果有的话）
        if (skippedDays > 0) {
            // Counts down so the days are read oldest first, ending at today.
            for (i in skippedDays - 1 downTo 0) {
                add(
                    ReadOriginSetting(
                        day = i,
                        position = 0,
                        onlyReadOneDay = true,
                        watchDay = 1
                    )
                )
            }
        }
    }
}
