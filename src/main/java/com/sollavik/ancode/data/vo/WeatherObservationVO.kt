package com.sollavik.ancode.data.vo

import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Time carries no zone or offset; LocalDateTimeIso8601Serializer writes it as an ISO-8601 string.
 */
@Serializable
data class WeatherObservationVO(
    @Serializable(with = LocalDateTimeIso8601Serializer::class)
    val time: LocalDateTime,
    val temperatureCelsius: Double,
    val relativeHumidity: Int,
    val weatherCode: Int,
    val uvIndex: Double,
    val windSpeedMetersPerSecond: Double,
    val visibilityMeters: Double,
)
