/*
 * Plan data for the API contract: price, duration and chat and credit limits. When decoding,
 * fields with defaults may be missing, and fields without defaults must be present.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer for this class, so it needs no hand-written
 * mapping.
 */
@Serializable
data class PlanVO(
    /** 套餐唯一标识 */
    val planId: Long,
    /** 套餐展示名称 */
    val planName: String,
    /** 套餐有效期（天） */
    val durationDays: Int,
    /** 当前售价 */
    val price: Int,
    /** 原价，可为空 */
    val originalPrice: Int? = null,
    /** 每日聊天次数上限 */
    val dailyChatLimit: Int,
    /** 每周聊天次数上限 */
    val weeklyChatLimit: Int,
    /** 每月聊天次数上限 */
    val monthlyChatLimit: Int,
    /** 每日额度（credit）上限 */
    val dailyCreditsLimit: Int = 100,
    /** 是否开启报告推送 */
    val reportPushEnabled: Boolean = true,
    /** 赠送天数 */
    val giftDays: Int = 0,
    /** 备注 */
    val remark: String? = null,
)
