/*
 * Holds a latitude and longitude pair with an optional accuracy in meters, null when not given.
 */
package com.sollavik.ancode.common.permissions.location

data class LocationCoordinate(
    val latitude: Double,
    val longitude: Double,
    val accuracyMeters: Double? = null
)
