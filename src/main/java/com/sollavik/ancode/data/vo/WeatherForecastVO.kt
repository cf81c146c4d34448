/*
 * Serializable forecast for one named city: a current observation, hourly observations and daily
 * forecasts.
 */
package com.sollavik.ancode.data.vo

import kotlinx.serialization.Serializable

@Serializable
data class WeatherForecastVO(
    val cityName: String,
    val current: WeatherObservationVO,
    val hourly: List<WeatherObservationVO>,
    val daily: List<WeatherDayForecastVO>,
)
