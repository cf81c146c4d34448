/*
 * Holds one sleep session as a serializable health record, with start and end times, deep, light
 * and wake counts and totals, and its list of stage records.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic serialization, "sleep" is the name written to mark this type.
 */
@Serializable
@SerialName("sleep")
data class SleepHealthRecord(
    override val time2000: Long,
    override val time: String,
    val endTime2000: Long,
    val endTime: String,
    val deepSleepCount: Int,
    val lightSleepCount: Int,
    val rapidEyeMovementTotal: Int,
    val deepSleepTotalSeconds: Int,
    val lightSleepTotalSeconds: Int,
    val wakeCount: Int,
    val wakeDurationSeconds: Int,
    val stages: List<SleepStageRecord>
) : HealthRecord
