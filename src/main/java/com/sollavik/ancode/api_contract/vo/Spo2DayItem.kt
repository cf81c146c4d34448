package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer as LocalDateSerializer
import kotlinx.serialization.Serializable

/**
 * One day's summary; the date is carried as an ISO-8601 string through LocalDateSerializer.
 */
@Serializable
data class Spo2DayItem(
    @Serializable(with = LocalDateSerializer::class)
    val date: LocalDate,
    val averageValue: Int,
    val maxValue: Int,
    val minValue: Int
)
