/*
 * Serializable bundle of five strings: benGua and bianGua, each paired with a code, plus a
 * deduction text.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class IChingReportData(
    val benGua: String,
    val benGuaCode: String,
    val bianGua: String,
    val bianGuaCode: String,
    val deductionOfFiveElementsAndHexagrams: String,
)
