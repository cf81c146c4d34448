/*
 * Holds sleep statistics for the range from startDate to endDate, with per-day and per-segment
 * lists.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Averages and lists have defaults, so they may be left out of serialized input.
 */
@Serializable
data class SleepDetailVO(
    val startDate: LocalDate,
    val endDate: LocalDate,
    /**
     * 平均睡眠时长
     */
    val averageSleepTime: Long? = null,

    /**
     * 平均入睡时间
     */
    val averageBedTime: Int? = null,

    /**
     * 平均起床时间
     */
    val averageWakeTime: Int? = null,

    val dayItems: List<SleepDayItem> = emptyList(),
    val segments: List<SleepSegmentItem> = emptyList()
)
