/*
 * Carries one bill record as serializable data.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * Missing flowNo, orderNo or createTime decode to null; amount and direction stay unparsed
 * strings.
 */
@Serializable
data class BillRecordVO(
    val flowNo: String? = null,
    val orderNo: String? = null,
    val title: String,
    val amount: String,
    val direction: String,
    val createTime: LocalDateTime? = null
)
