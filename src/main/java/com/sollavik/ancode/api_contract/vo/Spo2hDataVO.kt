/*
 * Serializable single blood-oxygen percentage reading tagged with the local date-time it was
 * measured.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * The time is encoded as an ISO-8601 local date-time string with no time zone.
 */
@Serializable
data class Spo2hDataVO(
    /** 血氧值，单位：% */
    val value: Int,
    /** 测量时间 */
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val time: LocalDateTime
)
