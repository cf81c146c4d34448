/*
 * Serializable ambient-light HealthRecord holding the overridden time2000 and time, plus an
 * integer type and value.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encoded under the serial name ambientLight rather than the class name.
 */
@Serializable
@SerialName("ambientLight")
data class AmbientLightHealthRecord(
    override val time2000: Long,
    override val time: String,
    val type: Int,
    val value: Int,
) : HealthRecord
