/*
 * Carries one sleep session's summary as a serializable value: sleep and wake timestamps, wake
 * count, per-stage minutes and percentages, plus a sleep type.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Both timestamps use the ISO-8601 serializer and hold no time zone. Only the REM duration and
 * ratio default to null, so input that omits them still decodes.
 */
@Serializable
data class SleepDetail(
    @Serializable(LocalDateTimeIso8601Serializer::class)
    val sleepTime: LocalDateTime,
    @Serializable(LocalDateTimeIso8601Serializer::class)
    val wakeUpTime: LocalDateTime,
    /**
     * 醒来次数
     */
    val wakeCount: Int,
    /**
     * 总睡眠时间(分钟)
     */
    val sleepDuration: Long,

    /**
     * 深睡时间(分钟)
     */
    val deepSleepDuration: Long,
    /**
     * 浅睡时间(分钟)
     */
    val lightSleepDuration: Long,
    /**
     * REM睡眠时间(分钟)
     */
    val remSleepDuration: Long? = null,
    /**
     * 深睡比例(%)
     */
    val deepSleepRatio: Long,
    /**
     * 浅睡比例(%)
     */
    val lightSleepRatio: Long,
    /**
     * REM睡眠比例(%)
     */
    val remSleepRatio: Long? = null,
    val sleepType: SleepType,
)
