package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 温湿度数据
 *
 * @param time2000 时间戳
 * @param time 时间字符串
 * @param type 类型
 * @param temperature 温度
 * @param humidity 湿度
 */
@Serializable
@SerialName("tempHumidity")
data class TempHumidityHealthRecord(
    override val time2000: Long,
    override val time: String,
    val type: Int,
    val temperature: Double,
    val humidity: Double,
) : HealthRecord
