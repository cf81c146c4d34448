package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 运动时间段 */
@Serializable
@SerialName("sport")
data class SportHealthRecord(
    override val time2000: Long,
    override val time: String,
    val endTime2000: Long,
    val endTime: String,
    val step: Int,
    val distance: Int,
    val calorie: Int,
) : HealthRecord
