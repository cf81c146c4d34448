/*
 * Serializable blood-oxygen HealthRecord with the same fields as the ambient-light record:
 * time2000, time, type and value.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded under the serial name bloodOxygen rather than the class name.
 */
@Serializable
@SerialName("bloodOxygen")
data class BloodOxygenHealthRecord(
    override val time2000: Long,
    override val time: String,
    val type: Int,
    val value: Int,
) : HealthRecord
