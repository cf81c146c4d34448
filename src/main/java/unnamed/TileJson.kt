/*
 * Describes a tile source by its URL list, zoom range, scheme code and optional bounds. It
 * compares by value, keeps a hash consistent with that comparison, and builds a readable text
 * form.
 */
package unnamed

public class TileJson(
    val tileUrls: ArrayList<String>,
    val minZoom: Double,
    val maxZoom: Double,
    val scheme: Int,
    val bounds: TileBounds?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileJson) return false

        // Zooms are compared with compareTo, which counts NaN equal to NaN and 0.0 different from
        // -0.0.
        return tileUrls == other.tileUrls &&
            minZoom.compareTo(other.minZoom) == 0 &&
            maxZoom.compareTo(other.maxZoom) == 0 &&
            scheme == other.scheme &&
            bounds == other.bounds
    }

    override fun hashCode(): Int {
        var result = DataClassSupport.mixDouble(
            DataClassSupport.mixDouble(tileUrls.hashCode() * 31, minZoom, 31),
            maxZoom,
            31,
        )
        result = HashSupport.mixInt(scheme, result, 31)
        // A null bounds adds 0 to the hash.
        return result + (bounds?.hashCode() ?: 0)
    }

    override fun toString(): String {
        val schemeText = StringSupport.wrap(scheme, "TileScheme(nativeValue=", ")")
        val builder = StringBuilder("TileJson(tileUrls=")
        builder.append(tileUrls)
        builder.append(", minZoom=")
        builder.append(minZoom)
        // appendDouble receives the maxZoom label, its value and the scheme label, so schemeText
        // is appended directly after them.
        DataClassSupport.appendDouble(builder, ", maxZoom=", maxZoom, ", scheme=")
        return builder.append(schemeText).append(", bounds=").append(bounds).append(")").toString()
    }
}
