package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * 单日内某一分钟的步数与热量趋势点。
 */
@Serializable
data class SportTrendPoint(
    val minuteOfDay: Int,
    val step: Int,
    val kcal: Double,
)
