package com.sollavik.ancode.feature.bluetooth.ext.yucheng.model

import kotlinx.serialization.Serializable

/**
 * 天气信息
 */
@Serializable
internal data class YuChengWeather(
    /**
     * 当前温度
     */
    val currentTemperature: String,

    /**
     * 最低温度
     */
    val lowTemperature: String,

    /**
     * 最高温度
     */
    val highTemperature: String,

    /**
     * 今日天气
     */
    val todayWeatherType: Int,

    /**
     * 紫外线强度
     */
    val uvIndex: String? = null,

    /**
     * 风级
     */
    val windLevel: String? = null,

    /**
     * 空气质量
     */
    val aqi: String? = null,

    /**
     * 明日天气
     */
    val tomorrowWeatherType: Int? = null
)
