package com.sollavik.ancode.common.permissions.location

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import unnamed.CalendarUtils
import unnamed.KnownLocation
import unnamed.LocationResult

/**
 * Elevation and its accuracy take altitude first, then fallbackAltitude, and are null when both
 * are absent. time is read as milliseconds, so 1500 becomes 1.5 s.
 */
fun LocationResult.toKalugaLocation() =
    KnownLocation(
        latitude = coordinates.latitude,
        longitude = coordinates.longitude,
        elevation = (altitude?.meters ?: fallbackAltitude?.meters),
        horizontalAccuracy = horizontalAccuracy,
        elevationAccuracy = (altitude?.accuracy ?: fallbackAltitude?.accuracy)?.toDouble(),
        speed = speed?.value,
        bearing = bearing?.value,
        millis = CalendarUtils.calendarForMillis(time.toDuration(DurationUnit.MILLISECONDS)),
    )
