/*
 * Summarizes glucose over a date range: average, maximum and minimum values, per-day readings and
 * optional per-hour readings.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Dates travel as ISO-8601 strings; missing dayItems decode as empty, missing hourItems as null.
 */
@Serializable
data class GlucoseDetailVO(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val startDate: LocalDate,
    @Serializable(with = LocalDateIso8601Serializer::class)
    val endDate: LocalDate,
    val averageValue: Float,
    val maxValue: Float,
    val minValue: Float,
    val dayItems: List<GlucoseDayItem> = emptyList(),
    val hourItems: List<GlucoseHourItem>? = null
)
