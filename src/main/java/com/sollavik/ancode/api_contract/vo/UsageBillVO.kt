/*
 * Carries one serializable usage bill; createTime defaults to null, so decoding accepts input that
 * lacks it.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

@Serializable
data class UsageBillVO(
    val billId: Long,
    val billType: String,
    val title: String,
    val credits: Int,
    val createTime: LocalDateTime? = null,
)
