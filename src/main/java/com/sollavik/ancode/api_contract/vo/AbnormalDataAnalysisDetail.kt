package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * 异常指标分析项
 */
@Serializable
data class AbnormalDataAnalysisDetail(
    /** 指标名称 */
    val indexName: String,
    /** 指标值 */
    val indexValue: String,
    /** 参考范围 */
    val referenceRange: String,
    /** 状态 */
    val status: String,
    /** 状态颜色 */
    val statusColor: IndexStatusColor,
    /** 原因分析 */
    val reasonAnalysis: String,
)
