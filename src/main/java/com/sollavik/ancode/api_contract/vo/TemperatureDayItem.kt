/*
 * Serializable summary of a single day's temperatures: the date with its average, maximum and
 * minimum values.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class TemperatureDayItem(
    val date: LocalDate,
    val averageValue: Float,
    val maxValue: Float,
    val minValue: Float,
)
