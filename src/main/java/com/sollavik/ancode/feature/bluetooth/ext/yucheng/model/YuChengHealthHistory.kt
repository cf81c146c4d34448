package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.Serializable

/**
 * 历史健康记录
 * 记录某一类型的历史数据列表
 */
@Serializable
data class YuChengHealthHistory(
    val type: HealthDataType,
    val records: List<HealthRecord> = emptyList(),
    // 如果需要原始数据，可以保留 hex
    val rawHex: String? = null
)
