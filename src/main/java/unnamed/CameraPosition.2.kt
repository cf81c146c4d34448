/*
 * Holds a serializable camera state that defaults to center (0, 0), zoom 1, zero bearing and
 * pitch, and default padding; toOptions copies all five fields into a CameraOptions.
 */
package unnamed

@KSerializable
data class CameraPosition(
    public val center: GeoPoint = GeoPoint(latitude = 0.0, longitude = 0.0),
    public val zoom: Double = 1.0,
    public val bearing: Double = 0.0,
    public val pitch: Double = 0.0,
    public val padding: ColorValue = ColorValue.Default,
) {
    fun toOptions(): CameraOptions {
        return CameraOptions(
            center = center,
            zoom = zoom,
            bearing = bearing,
            pitch = pitch,
            padding = padding,
        )
    }

    public companion object Companion
}
