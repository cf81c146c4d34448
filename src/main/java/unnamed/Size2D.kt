/*
 * Pairs a width and a height DimensionSpec into a value compared by both fields, with DEFAULT
 * using DefaultDimension for each.
 */
package unnamed

class Size2D(@JvmField val width: DimensionSpec, @JvmField val height: DimensionSpec) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2D) return false
        return width == other.width && height == other.height
    }

    /**
     * Both fields feed the hash, matching the two fields that equals compares.
     */
    override fun hashCode(): Int = height.hashCode() + width.hashCode() * 31

    override fun toString(): String = "Size(width=$width, height=$height)"

    companion object {
        @JvmField
        val DEFAULT = Size2D(DefaultDimension, DefaultDimension)
    }
}
