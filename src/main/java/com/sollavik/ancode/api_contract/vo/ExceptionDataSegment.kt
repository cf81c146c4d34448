/*
 * Holds a time-of-day span with a remark and reason, and serializes both times as ISO 8601
 * strings.
 */
package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.LocalTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Input without reason still decodes, because reason defaults to an empty string.
 */
@Serializable
data class ExceptionDataSegment(
    @Serializable(with = LocalTimeIso8601Serializer::class)
    val startTime: LocalTime,
    @Serializable(with = LocalTimeIso8601Serializer::class)
    val endTime: LocalTime,
    val remark: String,
    val reason: String = ""
)
