/*
 * Serializable analysis result: a list of AbnormalDataAnalysisDetail entries plus optional tips.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class AbnormalDataAnalysisData(
    val indexAnalysisList:List<AbnormalDataAnalysisDetail>,
    val tips:String?
)
