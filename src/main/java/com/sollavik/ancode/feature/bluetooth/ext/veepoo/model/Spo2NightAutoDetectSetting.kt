package com.sollavik.ancode.feature.bluetooth.ext.veepoo.model

/**
 * 夜间自动 SpO2 设置，包含完整的时间窗口和开关状态。
 *
 * @property startMinute 开始时间（日内分钟数）。
 * @property endMinute 结束时间（日内分钟数）。
 * @property isOpen 开关状态。
 */
data class Spo2NightAutoDetectSetting(
    val startMinute: Int,
    val endMinute: Int,
    val isOpen: Boolean,
)
