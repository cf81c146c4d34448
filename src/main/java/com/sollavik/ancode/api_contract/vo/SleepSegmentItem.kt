/*
 * Carries one sleep segment: bed and wake minutes, minutes per stage, wake count and stage list.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * Defaults let kotlinx.serialization decode objects that omit any key.
 */
@Serializable
data class SleepSegmentItem(
    val isPrimary: Boolean = false,
    val bedTimeMinute: Int? = null,
    val wakeTimeMinute: Int? = null,
    val totalMinutes: Int = 0,
    val deepMinutes: Int = 0,
    val lightMinutes: Int = 0,
    val remMinutes: Int = 0,
    val awakeMinutes: Int = 0,
    val wakeCount: Int = 0,
    val stages: List<SleepStage> = emptyList()
)
