/*
 * Holds one fall-state reading as a HealthRecord, tagged "fall" when serialized through the sealed
 * base type.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("fall")
data class FallHealthRecord(
    override val time2000: Long,
    override val time: String,
    val state: Int,
) : HealthRecord
