/*
 * Lists the times of day from midnight at stepMinutes intervals. For example, a step of 90 gives
 * 16 entries ending at 22:30.
 */
package com.sollavik.ancode.core.util

import kotlinx.datetime.LocalTime

fun generateDayTimesInclusive(stepMinutes: Int = 1): List<LocalTime> =
    (0 until (24 * 60) / stepMinutes).map { i ->
        val totalMin = i * stepMinutes
        LocalTime((totalMin / 60) % 24, totalMin % 60, 0, 0)
    }
