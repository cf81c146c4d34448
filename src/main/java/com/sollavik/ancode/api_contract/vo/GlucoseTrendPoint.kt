/*
 * Holds one serializable glucose value tied to a minute of the day.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class GlucoseTrendPoint(
    val minuteOfDay: Int,
    val value: Float,
)
