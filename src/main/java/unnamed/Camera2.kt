/*
 * Immutable value holding a map camera's center, altitude, padding, zoom, bearing, pitch, roll and
 * field of view, with a labelled string form.
 */
package unnamed

data class Camera2(
    val center: LatLng,
    val centerAltitude: Double,
    val padding: EdgeInsets,
    val zoom: Double,
    val bearing: Double,
    val pitch: Double,
    val roll: Double,
    val fieldOfView: Double
) {
    override fun toString(): String =
        "Camera(center=$center, centerAltitude=$centerAltitude, padding=$padding, zoom=$zoom, " +
            "bearing=$bearing, pitch=$pitch, roll=$roll, fieldOfView=$fieldOfView)"
}
