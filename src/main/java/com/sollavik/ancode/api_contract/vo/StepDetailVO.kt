/*
 * Carries serializable step, distance and calorie totals between two dates, with per-day items and
 * optional hourly items.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

@Serializable
data class StepDetailVO(
    val startDate: LocalDate,
    val endDate: LocalDate,
    val totalStep: Int,
    val totalDistance: Double,
    val totalKcal: Double = 0.0,
    val dayItems: List<StepDayItem> = emptyList(),
    val hourItems: List<StepHourItem>? = null
)
