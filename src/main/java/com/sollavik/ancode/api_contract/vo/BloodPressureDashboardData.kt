/*
 * Carries current high and low blood pressure values, with optional trend and averages defaulting
 * to null.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class BloodPressureDashboardData(
    val highValue: Int,
    val lowValue: Int,
    val trend: List<BloodPressureTrendPoint>? = null,
    val averageHighValue: Int? = null,
    val averageLowValue: Int? = null
)
