/*
 * Holds a user's plan name, validity window, chat and credit quotas with their usage counters, and
 * report-push and gift-day settings; both timestamps serialize as ISO-8601 text.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Only planName, startTime and endTime are required; omitted quotas and counters default to zero,
 * except dailyCreditsLimit (100) and reportPushEnabled (true).
 */
@Serializable
data class UserPlanVO(
    val planName: String,                         // 套餐名称
    @Serializable(LocalDateTimeIso8601Serializer::class)
    val startTime: LocalDateTime,       // 套餐开始时间
    @Serializable(LocalDateTimeIso8601Serializer::class)
    val endTime: LocalDateTime,         // 套餐截止日期时间
    val dailyChatLimit: Int = 0,
    val weeklyChatLimit: Int = 0,
    val monthlyChatLimit: Int = 0,
    val dailyCreditsLimit: Int = 100,                         // 每日可获得的积分
    val dailyCreditsUsed: Int = 0,
    val reportPushEnabled: Boolean = true,
    val giftDays: Int = 0,
    val dailyUsed: Int = 0,
    val weeklyUsed: Int = 0,
    val monthlyUsed: Int = 0,
)
