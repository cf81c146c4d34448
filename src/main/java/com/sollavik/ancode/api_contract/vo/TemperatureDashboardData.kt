/*
 * Serializable dashboard temperature value, where trend and average may be null or omitted.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class TemperatureDashboardData(
    val value: Float,
    val trend: List<TemperatureTrendPoint>? = null,
    val averageValue: Float? = null,
)
