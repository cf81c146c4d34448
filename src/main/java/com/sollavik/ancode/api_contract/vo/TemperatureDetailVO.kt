/*
 * Serializable temperature summary over a date range, with optional per-day and per-hour
 * breakdowns.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * When decoding, missing dayItems becomes an empty list and missing hourItems becomes null.
 */
@Serializable
data class TemperatureDetailVO(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val averageValue: Float,
    val maxValue: Float,
    val minValue: Float,
    val dayItems: List<TemperatureDayItem> = listOf(),
    val hourItems: List<TemperatureHourItem>? = null,
)
