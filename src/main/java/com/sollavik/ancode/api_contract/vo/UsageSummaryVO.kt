package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * Zero defaults let decoding succeed when any count field is absent.
 */
@Serializable
data class UsageSummaryVO(
    val reportCount: Int = 0,
    val chatCount: Int = 0,
    val totalCredits: Int = 0,
    val reportCredits: Int = 0,
    val chatCredits: Int = 0,
)
