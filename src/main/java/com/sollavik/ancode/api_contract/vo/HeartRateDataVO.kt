/*
 * Pairs one heart rate value with a LocalDateTime, which kotlinx serialization writes and reads as
 * an ISO 8601 string with no time zone.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

@Serializable
data class HeartRateDataVO(
    val value: Int, // 心率值
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val time: LocalDateTime
)
