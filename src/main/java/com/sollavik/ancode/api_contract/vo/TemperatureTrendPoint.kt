/*
 * Serializable value holding an integer minute-of-day and its float reading.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class TemperatureTrendPoint(
    val minuteOfDay: Int,
    val value: Float
)
