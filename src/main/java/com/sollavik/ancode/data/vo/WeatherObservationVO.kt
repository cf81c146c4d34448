package com.sollavik.ancode.data.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer as LocalDateTimeSerializer
import kotlinx.serialization.Serializable

/**
 * Time carries no zone or offset; LocalDateTimeSerializer writes it as an ISO-8601 string.
 */
@Serializable
data class WeatherObservationVO(
    @Serializable(with = LocalDateTimeSerializer::class)
    val time: LocalDateTime,
    val temperatureCelsius: Double,
    val relativeHumidity: Int,
    val weatherCode: Int,
    val uvIndex: Double,
    val windSpeedMetersPerSecond: Double,
    val visibilityMeters: Double,
)
