/*
 * One reading at a minute of the day; level defaults to NORMAL.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class GlucoseHourItem(
    val minuteOfDay: Int,
    val value: Float,
    val level: GlucoseRiskLevel = GlucoseRiskLevel.NORMAL,
)
