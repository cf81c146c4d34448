/*
 * Serializable weather query in which the coordinates and city name are all optional and default
 * to null.
 */
package com.sollavik.ancode.data.dto

import kotlinx.serialization.Serializable

@Serializable
data class WeatherQueryDTO(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val cityName: String? = null
)
