/*
 * Holds one support feedback entry as a kotlinx-serializable value object.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Decoding requires id, type and content; any missing field takes the default given below.
 */
@Serializable
data class SupportFeedbackVO(
    val id: Long,
    val type: String,
    val content: String,
    val images: List<String> = emptyList(),
    val status: Int = 0,
    val handleRemark: String? = null,
    val createTime: LocalDateTime? = null,
)
