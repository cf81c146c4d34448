/*
 * Holds a tile set's scheme, zoom range and attribution. The copying constructor seeds a mutable
 * holder from an existing instance, lets a caller adjust it, and then builds the new instance from
 * it.
 */
package unnamed

class TileSetOptions(
    val scheme: String,
    val minZoom: Int,
    val maxZoom: Int,
    val attributionHtml: String?
) {
    /**
     * The scheme is always copied from options, and only the zoom bounds and the attribution pass
     * through the holder that the lambda edits.
     */
    constructor(options: TileSetOptions, function: (StateHolder6) -> Unit) : this(
        options.scheme,
        StateHolder6().apply {
            minZoom = options.minZoom
            maxZoom = options.maxZoom
            attributionHtml = options.attributionHtml
            function.invoke(this)
        }
    )

    /**
     * Reads the holder only after the lambda has run, so the lambda's last writes win.
     */
    private constructor(scheme: String, builder: StateHolder6) :
        this(scheme, builder.minZoom, builder.maxZoom, builder.attributionHtml)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TileSetOptions) return false
        return minZoom == other.minZoom && maxZoom == other.maxZoom && scheme == other.scheme &&
            attributionHtml == other.attributionHtml
    }

    override fun hashCode(): Int {
        var result = minZoom.hashCode()
        result = 31 * result + maxZoom.hashCode()
        result = 31 * result + scheme.hashCode()
        // The bounding box is always null and adds nothing.
        result = 31 * result
        result = 31 * result + (attributionHtml?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TileSetOptions(minZoom=$minZoom, maxZoom=$maxZoom, scheme=TileScheme(value=$scheme), " +
            "boundingBox=null, attributionHtml=$attributionHtml)"
    }

    companion object {
        /**
         * The defaults are scheme xyz, zoom 0 to 22 and no attribution.
         */
        @JvmField
        val defaults = TileSetOptions("xyz", 0, 22, null)
    }
}
