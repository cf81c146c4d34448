/*
 * Holds what a draw pass needs and gives it value equality, with size compared through
 * SizeFormatter.
 */
package unnamed

class DrawParams {
    lateinit var density: Density
    lateinit var layoutDirection: LayoutDirection
    lateinit var canvas: Canvas2
    var size: Long = 0

    override fun equals(other: Any?): Boolean =
        if (this === other) {
            true
        } else {
            other is DrawParams &&
                    density == other.density &&
                    layoutDirection == other.layoutDirection &&
                    canvas == other.canvas &&
                    SizeFormatter.areEqual(size, other.size)
        }

    /**
     * All three lateinit properties are read here and in equals, so hashing, or comparing two
     * distinct instances, before they are set throws.
     */
    override fun hashCode(): Int {
        var result = density.hashCode()
        result = 31 * result + layoutDirection.hashCode()
        result = 31 * result + canvas.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }

    override fun toString(): String =
        "DrawParams(density=$density, layoutDirection=$layoutDirection, canvas=$canvas, " +
                "size=${SizeFormatter.format(size)})"
}
