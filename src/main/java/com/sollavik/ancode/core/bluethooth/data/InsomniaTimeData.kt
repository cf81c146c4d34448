/*
 * Pairs a start and stop time of day, each serialized as an ISO-8601 time string such as "22:30".
 */
package com.sollavik.ancode.core.bluethooth.data

import kotlinx.datetime.LocalTime
import kotlinx.datetime.serializers.LocalTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Nothing orders the two times, so stopTime may come before startTime, as in 22:00 to 06:00.
 */
@Serializable
data class InsomniaTimeData(
    @Serializable(LocalTimeIso8601Serializer::class)
    val startTime: LocalTime,
    @Serializable(LocalTimeIso8601Serializer::class)
    val stopTime: LocalTime
)
