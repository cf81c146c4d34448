/*
 * Serializable one-day weather forecast, with the day's high and low in Celsius, wind in metres
 * per second and visibility in metres.
 */
package com.sollavik.ancode.data.vo

import kotlinx.datetime.LocalDate
import kotlinx.serialization.Serializable

/**
 * Here date is written as an ISO-8601 date string by LocalDate's default serializer.
 */
@Serializable
data class WeatherDayForecastVO(
    val date: LocalDate,
    val temperatureMaxCelsius: Double,
    val temperatureMinCelsius: Double,
    val weatherCode: Int,
    val uvIndexMax: Double,
    val windSpeedMetersPerSecond: Double,
    val visibilityMeters: Double,
)
