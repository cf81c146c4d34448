package com.sollavik.ancode.common.permissions.location

import com.splendo.kaluga.location.Location.KnownLocation
import dev.garrafen.compass.geolocation.Location

/**
 * Elevation and its accuracy take altitude first, then fallbackAltitude, and are null when both
 * are absent. time is in milliseconds.
 */
fun Location.toKalugaLocation() =
    KnownLocation(
        latitude = coordinates.latitude,
        longitude = coordinates.longitude,
        elevation = (altitude?.meters ?: fallbackAltitude?.meters),
        horizontalAccuracy = horizontalAccuracy,
        elevationAccuracy = (altitude?.accuracy ?: fallbackAltitude?.accuracy)?.toDouble(),
        speed = speed?.value,
        bearing = bearing?.value,
        millis = time,
    )
