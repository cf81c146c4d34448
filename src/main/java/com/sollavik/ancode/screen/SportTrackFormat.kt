/*
 * Turns raw track numbers into short display strings: meters, seconds per kilometer, km/h,
 * kilocalories and epoch milliseconds. Each function stands alone, and the time functions convert
 * through the device's current time zone.
 */
package com.sollavik.ancode.screen

import kotlin.math.abs
import kotlin.math.round

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * 跑动轨迹展示用的格式化工具。
 */
fun formatDistanceKm(meters: Double): String {
    // Rounds to whole hundredths of a kilometer and then splits them: 1234 m gives 123, shown as
    // 1.23, and 1999 m gives 200, shown as 2.00.
    val cent = round(meters / 10.0).toInt()
    return "${cent / 100}.${abs(cent % 100).toString().padStart(2, '0')}"
}

/** 配速（如 5'30"），无效值显示 —'—"。 */
fun formatPace(secondsPerKm: Double?): String {
    if (secondsPerKm == null || !secondsPerKm.isFinite() || secondsPerKm <= 0) return "—'—\""
    // 330.4 s rounds to 330, which is 5 minutes and 30 seconds, shown as 5'30".
    val sec = round(secondsPerKm).toInt()
    val min = sec / 60
    val s = sec % 60
    return "$min'${s.toString().padStart(2, '0')}\""
}

/** km/h 保留一位小数。 */
fun formatSpeed(kmh: Double): String {
    // 12.34 km/h becomes 123 tenths, shown as 12.3.
    val tenth = round(kmh * 10.0).toInt()
    return "${tenth / 10}.${abs(tenth % 10)}"
}

fun formatSpeedInt(kmh: Double): String {
    if (!kmh.isFinite() || kmh <= 0) return "0"
    return round(kmh).toInt().toString()
}

fun formatCalories(kcal: Double): String {
    // kotlin.math.round sends ties to the even neighbour, so 152.5 kcal shows as 152.
    return round(kcal).toInt().toString()
}

/**
 * 公里数固定一位小数，不足 1 公里显示 <1（与 [formatDistanceKm] 两位不同）。
 */
fun formatDistanceKmShort(meters: Double): String {
    if (!meters.isFinite() || meters <= 0) return "0"
    val km = meters / 1000.0
    // 999 m gives <1, while 1049 m is 10.49 tenths, which rounds to 10 and shows as 1.0.
    if (km < 1.0) return "<1"
    val t = round(km * 10.0).toInt()
    return "${t / 10}.${abs(t % 10)}"
}

fun formatDuration(millis: Long): String {
    // Leftover milliseconds are dropped and hours do not wrap at 24, so 3725000 ms gives 01:02:05.
    val totalSec = millis / 1000
    val h = totalSec / 3600
    val m = (totalSec % 3600) / 60
    val s = totalSec % 60
    return listOf(h, m, s).joinToString(":") { it.toString().padStart(2, '0') }
}

fun formatTimeOfDay(millis: Long): String {
    val t =
        Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.currentSystemDefault())
    // Hour and minute are zero-padded, so 9:05 local time shows as 09:05.
    return "${t.hour.toString().padStart(2, '0')}:${t.minute.toString().padStart(2, '0')}"
}

/** epochMillis → yyyy.MM.dd HH:mm:ss */
fun formatDateTimeFull(millis: Long): String {
    val t =
        Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.currentSystemDefault())
    val mm = t.monthNumber.toString().padStart(2, '0')
    val dd = t.dayOfMonth.toString().padStart(2, '0')
    val hh = t.hour.toString().padStart(2, '0')
    val min = t.minute.toString().padStart(2, '0')
    val ss = t.second.toString().padStart(2, '0')
    return "${t.year}.$mm.$dd $hh:$min:$ss"
}

/** epochMillis → yyyy-MM-dd HH:mm */
fun formatEpochMillis(millis: Long): String {
    val t =
        Instant.fromEpochMilliseconds(millis).toLocalDateTime(TimeZone.currentSystemDefault())
    val mm = t.monthNumber.toString().padStart(2, '0')
    val dd = t.dayOfMonth.toString().padStart(2, '0')
    val hh = t.hour.toString().padStart(2, '0')
    val min = t.minute.toString().padStart(2, '0')
    return "${t.year}-$mm-$dd $hh:$min"
}
