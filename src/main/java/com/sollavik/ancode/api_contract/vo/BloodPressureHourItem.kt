/*
 * Serializable reading with a minute-of-day timestamp and high and low values, listed in
 * BloodPressureDetailVO.hourItems.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class BloodPressureHourItem(
    val minuteOfDay: Int,
    val high: Int,
    val low: Int
)
