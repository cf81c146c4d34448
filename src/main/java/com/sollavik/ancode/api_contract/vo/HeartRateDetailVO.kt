/*
 * Serializable heart-rate summary for a date range, with average, maximum and minimum values plus
 * day and hour breakdowns.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * hourItems defaults to null rather than an empty list.
 */
@Serializable
data class HeartRateDetailVO(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val averageValue: Int,
    val maxValue: Int,
    val minValue: Int,
    val dayItems: List<HeartRateDayItem> = emptyList(),
    val hourItems: List<HeartRateHourItem>? = null,
)
