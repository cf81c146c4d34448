/*
 * Serializable value pairing an integer minute-of-day with a float reading.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class TemperatureHourItem(
    val minuteOfDay: Int,
    val value: Float
)
