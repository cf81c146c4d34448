package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Dates are serialized by LocalDateIso8601Serializer as ISO text; a missing dayItems decodes as an empty
 * list, and a missing hourItems decodes as null.
 */
@Serializable
data class BloodPressureDetailVO(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val startDate: LocalDate,
    @Serializable(with = LocalDateIso8601Serializer::class)
    val endDate: LocalDate,
    val averageHigh: Int,
    val averageLow: Int,
    val maxHigh: Int,
    val minHigh: Int,
    val maxLow: Int,
    val minLow: Int,
    val dayItems: List<BloodPressureDayItem> = emptyList(),
    val hourItems: List<BloodPressureHourItem>? = null
)
