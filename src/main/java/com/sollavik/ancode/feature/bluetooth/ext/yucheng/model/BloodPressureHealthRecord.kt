/*
 * Holds one blood-pressure reading as a HealthRecord; kotlinx.serialization tags it
 * "bloodPressure" when it is encoded through the sealed base type.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("bloodPressure")
data class BloodPressureHealthRecord(
    override val time2000: Long,
    override val time: String,
    val isInflated: Int,
    val sbp: Int, // 收缩压
    val dbp: Int, // 舒张压
) : HealthRecord
