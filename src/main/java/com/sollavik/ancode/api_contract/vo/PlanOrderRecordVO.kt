package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * 计划订单记录视图对象。
 */
@Serializable
data class PlanOrderRecordVO(
    /**
     * 业务订单号。
     */
    val orderNo: String,

    /**
     * 计划ID。
     */
    val planId: Long = 0L,

    /**
     * 订单生成时的计划名称快照。
     */
    val planName: String,

    /**
     * 订单金额。
     */
    val amount: Int,

    /**
     * 订单状态。
     */
    val status: PlanOrderStatus,

    /**
     * 订单创建时间。
     */
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val createTime: LocalDateTime,

    /**
     * 订单支付成功时间。
     */
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val paidAt: LocalDateTime? = null
)
