package com.sollavik.ancode.api_contract.vo

import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.LocalTimeIso8601Serializer as LocalTimeSerializer
import kotlinx.serialization.Serializable

/**
 * Times serialize as ISO strings; reason may be absent from input, defaulting empty.
 */
@Serializable
data class ExceptionDataSegment(
    @Serializable(with = LocalTimeSerializer::class)
    val startTime: LocalTime,
    @Serializable(with = LocalTimeSerializer::class)
    val endTime: LocalTime,
    val remark: String,
    val reason: String = ""
)
