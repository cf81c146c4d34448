/*
 * One serializable trend sample: an integer value keyed by its minute of the day.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class HeartRateTrendPoint(
    val minuteOfDay: Int,
    val value: Int,
)
