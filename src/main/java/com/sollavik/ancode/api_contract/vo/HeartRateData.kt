package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * Heart rate data model
 */
@Serializable
data class HeartRateData(
    val value: Int,
    val trend: List<HeartRateTrendPoint>? = null,
    val averageValue: Int? = null
)
