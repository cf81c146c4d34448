package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * 运动仪表盘数据（步数/卡路里/里程 + 趋势）
 */
@Serializable
data class SportDashboardData(
    val step: Int,
    val dis: Double,
    val kcal: Double,
    val calcType: Int,
    val stepTrend: List<SportTrendPoint>? = null,
    val kcalTrend: List<SportTrendPoint>? = null,
)
