/*
 * Sealed base for the serializable health records, each carrying time2000 and a time string.
 */
package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.Serializable

// 健康数据记录基础接口
@Serializable
sealed interface HealthRecord {
    val time2000: Long
    val time: String
}
