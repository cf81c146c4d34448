/*
 * Value holder describing a Lottie image asset by id, path, name and pixel size, with equality and
 * hashing over all five fields.
 */
package unnamed

class LottieImageSpec(
    val width: Int,
    val height: Int,
    val id: String,
    val path: String,
    val name: String,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class before comparing fields.
        if (other == null || javaClass != other.javaClass) return false

        other as LottieImageSpec

        if (id != other.id) return false
        if (path != other.path) return false
        if (name != other.name) return false
        if (width != other.width) return false
        return height == other.height
    }

    override fun hashCode(): Int {
        // Uses the same five fields as equals, combined with the usual multiplier 31, so equal
        // specs hash equally.
        var result = id.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + width
        result = 31 * result + height

        return result
    }

    override fun toString(): String {
        return "LottieImageSpec(id='$id', path='$path', name='$name', width=$width, height=$height)"
    }
}
