/*
 * Holds one heart reading: a pair of timestamps and an integer value, as a HealthRecord.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * In polymorphic HealthRecord serialization, "heart" is the type tag that identifies this subtype.
 */
@Serializable
@SerialName("heart")
data class HeartHealthRecord(
    override val time2000: Long,
    override val time: String,
    val value: Int
) : HealthRecord
