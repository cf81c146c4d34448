package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable
import kotlinx.datetime.LocalDateTime
import kotlin.time.Duration

/**
 * 睡眠仪表盘数据的 VO (View Object)。
 *
 * @property totalSleepTime 本次总睡眠时长。
 * @property deepSleepTime 深睡时长。
 * @property lowSleepTime 浅睡时长。
 * @property sleepStartTime 入睡时间。
 * @property wakeUpTime 清醒时间。
 * @property stages 分阶段睡眠数据列表，使用 SleepStage VO。
 */
@Serializable
data class SleepDashboardData(
    val totalSleepTime: Duration,
    val deepSleepTime: Duration,
    val lowSleepTime: Duration,
    @Serializable(with = LocalDateTimeIso8601Serializer::class) val sleepStartTime: LocalDateTime? = null,
    @Serializable(with = LocalDateTimeIso8601Serializer::class) val wakeUpTime: LocalDateTime? = null,
    val stages: List<SleepStage> = emptyList()
)
