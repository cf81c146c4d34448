/*
 * Holds one serializable step and calorie entry, placed by minute of the day.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class StepHourItem(
    val minuteOfDay: Int,
    val step: Int,
    val kcal: Double = 0.0,
)
