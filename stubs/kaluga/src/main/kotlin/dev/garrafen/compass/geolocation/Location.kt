// Stand-in for the geolocation library's fix and request types (compass geolocation, not served).
package dev.garrafen.compass.geolocation

data class Coordinates(val latitude: Double, val longitude: Double)

data class Altitude(val meters: Double, val accuracy: Float?)

data class Reading(val value: Double)

data class Location(
    val coordinates: Coordinates,
    val horizontalAccuracy: Double,
    /** WGS84 altitude. */
    val altitude: Altitude?,
    /** Altitude above mean sea level, where the device gives one. */
    val fallbackAltitude: Altitude?,
    val speed: Reading?,
    val bearing: Reading?,
    /** Wall-clock time of the fix in milliseconds. */
    val time: Long,
)

enum class Priority { HighAccuracy, Balanced }

/** [interval]: wanted time between fixes; [maximumAge]: how old a cached fix may be to serve a one-off request. */
data class LocationRequest(
    val priority: Priority,
    val interval: Long = 5_000L,
    val maximumAge: Long = 0L,
)

sealed class TrackingStatus {
    object Idle : TrackingStatus()
    object Tracking : TrackingStatus()
    data class Update(val location: Location) : TrackingStatus()
    data class Error(val cause: Throwable) : TrackingStatus()
}

enum class PermissionLevel { Full, Coarse, None }
