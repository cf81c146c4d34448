// Stand-in for Kaluga's location model (com.splendo.kaluga:location, not served): a fix as the location layer hands it on.
package com.splendo.kaluga.location

sealed class Location {
    /** A fix; latitude, longitude and time are always set, the other readings may be absent. */
    data class KnownLocation(
        val latitude: Double,
        val longitude: Double,
        val elevation: Double?,
        val horizontalAccuracy: Double?,
        val elevationAccuracy: Double?,
        val speed: Double?,
        val bearing: Double?,
        val millis: Long,
    ) : Location()
}
