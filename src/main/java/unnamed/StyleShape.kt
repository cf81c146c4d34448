/*
 * Value type for a map style and its geometry. Equality compares pixelRatio and minZoom with
 * compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode combines the fields with factor
 * 31 and uses 0 for a null maxZoom.
 */
package unnamed

class StyleShape(
    val styleUrl: String,
    val shape: GeoJsonGeometry,
    val pixelRatio: Float,
    val minZoom: Double,
    val maxZoom: Double?,
) : MapStyle {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StyleShape) return false
        // maxZoom compares boxed Doubles, so two nulls are equal.
        return styleUrl == other.styleUrl &&
            shape == other.shape &&
            java.lang.Float.compare(pixelRatio, other.pixelRatio) == 0 &&
            java.lang.Double.compare(minZoom, other.minZoom) == 0 &&
            maxZoom == other.maxZoom
    }

    override fun hashCode(): Int {
        var result = styleUrl.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + pixelRatio.hashCode()
        result = 31 * result + minZoom.hashCode()
        result = 31 * result + (maxZoom?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Shape(styleUrl=$styleUrl, shape=$shape, pixelRatio=$pixelRatio, minZoom=$minZoom, maxZoom=$maxZoom)"
}
