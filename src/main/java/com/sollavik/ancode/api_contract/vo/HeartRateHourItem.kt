/*
 * Serializable single heart-rate value, placed by its minute within the day.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class HeartRateHourItem(
    val minuteOfDay: Int,
    val value: Int,
)
