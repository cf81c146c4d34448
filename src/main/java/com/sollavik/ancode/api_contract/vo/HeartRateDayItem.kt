/*
 * Holds one calendar day's heart rate as average, maximum and minimum values, with the date
 * serialized as an ISO 8601 date string.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class HeartRateDayItem(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val date: LocalDate,
    val averageValue:    Int,
    val maxValue:    Int,
    val minValue:    Int,
)
