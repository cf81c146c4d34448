/*
 * Holds a sleep summary and its detail entries as a kotlinx-serializable value object.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class SleepDataVO(
    val totalSleepDuration: Long,
    val sleepScope: Int,
    val sleepQuality: SleepQuality,
    val sleepDetailList: List<SleepDetail>
)
