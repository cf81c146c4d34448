/*
 * Serializable value pairing an order number with its plan order status.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

@Serializable
data class OrderStatusVO(
    val orderNo: String,
    val status: PlanOrderStatus
)
