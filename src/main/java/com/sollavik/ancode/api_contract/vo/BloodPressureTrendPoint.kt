/*
 * Serializable record pairing a minute-of-day with high and low readings.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class BloodPressureTrendPoint(
    val minuteOfDay: Int,
    val highValue: Int,
    val lowValue: Int
)
