package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * 计划订单状态枚举。
 */
@Serializable
enum class PlanOrderStatus {
    /**
     * 未支付。
     */
    PENDING,

    /**
     * 已支付。
     */
    PAID,

    /**
     * 已关闭。
     */
    CLOSED
}
