package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * 整体健康建议数据
 */
@Serializable
data class HealthCarePlanData(
    //饮食建议
    val dietSuggestion: HealthCarePlan? = null,
    //运动建议
    val sportSuggestion: HealthCarePlan? = null,
    //工作与休息建议
    val workSuggestion: HealthCarePlan? = null,
    //情绪调摄建议
    val emotionalRegulationSuggestion: HealthCarePlan? = null,
    //穴位健康建议
    val acupointHealthSuggestion: HealthCarePlan? = null,
)
