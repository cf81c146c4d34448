/*
 * Describes a camera change in which center, zoom, bearing, pitch and padding are each optional,
 * with null meaning not specified. The init block checks the values on construction: an all-null
 * update goes to reportError, and every given number must be finite. Padding sides must also be
 * nonnegative, and require throws IllegalArgumentException otherwise. Equality, hashing and
 * toString cover all five fields.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * An update that manipulates the map camera.
 *
 * @param center The new target geographical coordinates.
 * @param zoom The new zoom value.
 * @param bearing The new bearing value.
 * @param pitch The new pitch value.
 * @param padding The new padding values.
 */
@Serializable
public class CameraUpdate(
    public val center: GeoPoint? = null,
    public val zoom: Double? = null,
    public val bearing: Double? = null,
    public val pitch: Double? = null,
    public val padding: ColorValue? = null
) {
    init {
        if (center == null && zoom == null && bearing == null && pitch == null && padding == null) {
            reportError("A camera update must specify at least one property")
        }
        if (center != null) {
            // Destructures the coordinates into two components; a value such as Double.NaN or
            // infinity fails require with a message from LogUtil.invalidValue.
            val (x, y) = center.coordinates
            require(x.isFinite() && y.isFinite()) {
                LogUtil.invalidValue(center, "Center coordinates must be finite, was ")
            }
        }
        if (zoom != null) {
            require(zoom.isFinite()) { LogUtil.invalidValue(zoom, "Zoom must be finite, was ") }
        }
        if (bearing != null) {
            require(bearing.isFinite()) { LogUtil.invalidValue(bearing, "Bearing must be finite, was ") }
        }
        if (pitch != null) {
            require(pitch.isFinite()) { LogUtil.invalidValue(pitch, "Pitch must be finite, was ") }
        }
        if (padding != null) {
            val (top, right, bottom, left) = padding
            val floats = listOf(top, right, bottom, left)
            if (floats.isNotEmpty()) {
                // Each side's value must be finite and at least 0f, so a left side of -1f or
                // Float.POSITIVE_INFINITY rejects the whole padding, while -0f passes.
                val allFinite = floats.all { it.value.isFinite() && it.value >= 0f }
                require(allFinite) {
                    LogUtil.invalidValue(this.padding, "Padding must be finite and nonnegative, was ")
                }
            }
        }
    }

    override fun hashCode(): Int {
        // Null fields add 0 at their own position, so order matters: an update with only zoom =
        // h-valued hashes to 31³·h, while one with only bearing of the same value hashes to 31²·h.
        var result = center?.hashCode() ?: 0
        result = 31 * result + (zoom?.hashCode() ?: 0)
        result = 31 * result + (bearing?.hashCode() ?: 0)
        result = 31 * result + (pitch?.hashCode() ?: 0)
        result = 31 * result + (padding?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CameraUpdate(center=$center, zoom=$zoom, bearing=$bearing, pitch=$pitch, padding=$padding)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CameraUpdate) return false

        if (center != other.center) return false
        if (zoom != other.zoom) return false
        if (bearing != other.bearing) return false
        if (pitch != other.pitch) return false
        if (padding != other.padding) return false

        return true
    }
}
