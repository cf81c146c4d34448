/*
 * Serializable dashboard payload holding the current blood-oxygen percentage with an optional
 * trend and average.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * Trend and average default to null, so decoding accepts input that omits them.
 */
@Serializable
data class Spo2hDashboardData(
    /** 当前血氧值，单位：% */
    val oxygenValue: Int,
    /** 血氧变化趋势 */
    val trend: List<Spo2hTrendPoint>? = null,
    /** 平均血氧值，单位：% */
    val averageValue: Int? = null,
)
