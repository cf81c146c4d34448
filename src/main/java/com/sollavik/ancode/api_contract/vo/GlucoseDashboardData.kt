package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * 血糖仪表板数据
 */
@Serializable
data class GlucoseDashboardData(
    // 测量值
    val value: Float?,

    // 血糖趋势数据
    val trend: List<GlucoseTrendPoint>? = null,

    // 平均值
    val averageValue: Float? = null,

    // 风险level
    val level: GlucoseRiskLevel = GlucoseRiskLevel.NORMAL,

    val riskLevel: GlucoseRiskLevel = GlucoseRiskLevel.NORMAL,

    )
