/*
 * Serializable totals for a set of sport tracks, where every field defaults to zero so an absent
 * field decodes as zero.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class SportTrackSummaryVO(
    val totalCount: Int = 0,
    val totalDistanceMeters: Double = 0.0,
    val totalDurationSeconds: Long = 0,
    val totalCalories: Double = 0.0,
)
