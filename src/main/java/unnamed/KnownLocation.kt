/*
 * One position fix as a LocationStatus; fields other than coordinates and time may be null.
 */
package unnamed

data class KnownLocation(
    val latitude: Double,
    val longitude: Double,
    val altitude: Double?,
    val horizontalAccuracy: Double?,
    val verticalAccuracy: Double?,
    val speed: Double?,
    val course: Double?,
    val time: TimeSource,
) : LocationStatus()
