package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * One day's summary; the date is carried as an ISO-8601 string through LocalDateIso8601Serializer.
 */
@Serializable
data class Spo2DayItem(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val date: LocalDate,
    val averageValue: Int,
    val maxValue: Int,
    val minValue: Int
)
