package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * 血氧趋势点
 */
@Serializable
data class Spo2hTrendPoint(
    val minuteOfDay: Int,
    val value: Int,
)
