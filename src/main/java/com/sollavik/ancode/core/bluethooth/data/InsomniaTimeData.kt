package com.sollavik.ancode.core.bluethooth.data

import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.LocalTimeIso8601Serializer as LocalTimeSerializer
import kotlinx.serialization.Serializable

/**
 * Times of day only, with no date; nothing checks their order.
 */
@Serializable
data class InsomniaTimeData(
    @Serializable(LocalTimeSerializer::class)
    val startTime: LocalTime,
    @Serializable(LocalTimeSerializer::class)
    val stopTime: LocalTime
)
