/*
 * Holds one sport-mode session as a serializable health record, with start and end times, steps,
 * distance, calories and heart-rate values.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name "sportMode" is the discriminator value that tells this record apart when a
 * HealthRecord is serialized polymorphically.
 */
@Serializable
@SerialName("sportMode")
data class SportModeHealthRecord(
    override val time2000: Long,
    override val time: String,
    val endTime2000: Long,
    val endTime: String,
    val steps: Int,
    val distance: Int,
    val calories: Int,
    val sportMode: Int,
    val startMethod: Int,
    val heartRate: Int,
    val sportTimeSeconds: Int,
    val minHeartRate: Int,
    val maxHeartRate: Int
) : HealthRecord
