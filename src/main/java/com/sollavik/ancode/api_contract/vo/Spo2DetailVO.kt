/*
 * Serializable summary of a date range holding overall average, maximum and minimum, with both
 * dates written as ISO-8601 strings, plus optional per-day and per-hour lists.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * When decoding, a missing dayItems field becomes an empty list, while a missing hourItems field
 * stays null.
 */
@Serializable
data class Spo2DetailVO(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val startDate: LocalDate,
    @Serializable(with = LocalDateIso8601Serializer::class)
    val endDate: LocalDate,
    val averageValue: Int,
    val maxValue: Int,
    val minValue: Int,
    val dayItems: List<Spo2DayItem> = emptyList(),
    val hourItems: List<Spo2HourItem>? = null
)
