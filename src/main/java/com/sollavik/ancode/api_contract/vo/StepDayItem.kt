/*
 * Holds one day's step count, distance and calories for serialization.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * The date is encoded as ISO-8601 text, and a missing kcal decodes as 0.0.
 */
@Serializable
data class StepDayItem(
    @Serializable(with = LocalDateIso8601Serializer::class)
    val date: LocalDate,
    val step: Int,
    val distance: Double,
    val kcal: Double = 0.0
)
