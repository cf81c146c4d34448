/*
 * Holds one day's blood pressure summary, with the average, highest and lowest of both the high
 * and low values, keyed by date.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class BloodPressureDayItem(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val date: LocalDate,
    val averageHigh: Int,
    val averageLow: Int,
    val maxHigh: Int,
    val minHigh: Int,
    val maxLow: Int,
    val minLow: Int,
    )
