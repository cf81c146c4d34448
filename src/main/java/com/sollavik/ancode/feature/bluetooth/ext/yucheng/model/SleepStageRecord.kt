package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.Serializable

/**
 * 睡眠阶段记录：type、time2000、time、lengthSeconds（时长，秒）。
 */
@Serializable
data class SleepStageRecord(
    val type: Int,
    val time2000: Long,
    val time: String,
    val lengthSeconds: Int,
)
