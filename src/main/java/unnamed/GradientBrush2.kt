/*
 * Holds the settings of a linear gradient and, at construction, builds from them a shader centered
 * on the origin, plus an animatable, a matrix array and a paint object. Equality and hashing cover
 * only the five constructor values, so two instances with equal settings compare equal whatever
 * those derived objects hold.
 */
package unnamed

class GradientBrush2(
    val brush: Brush,
    val tileMode: Int,
    val colors: List<Int>,
    val stops: List<Float>?,
    val size: Float,
) {

    val matrixCache: Animatable2 =
        AnimatableFactory.create(
            0.0f,
            0.01f,
        )
    val matrixValues: FloatArray = MatrixMath.create()
    val shader: ShaderBrush = run {
        // Packed (x, y) start offset; flipping both sign bits gives the mirrored end offset
        val start = ((-this.size / 2.0f).toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xffffffffL)
        // For size 10 the start is (-5, 0) and the end (5, -0), so the gradient is size long along
        // the x axis.
        ShaderBrush(
            LinearGradientFactory.create(
                start,
                start xor 0x8000000080000000UL.toLong(),
                this.colors,
                this.stops,
                0
            )
        )
    }
    val paint: Paint2 = PaintFactory.create()
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class != other::class) return false

        other as GradientBrush2

        if (brush != other.brush) return false
        if (tileMode != other.tileMode) return false
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (size != other.size) return false

        return true
    }

    override fun hashCode(): Int {
        var result = brush.hashCode()
        result = 31 * result + tileMode
        // fixed term that is part of the hash
        result = 31 * result + 15.0f.hashCode()
        result = 31 * result + colors.hashCode()
        // A null stops list hashes as 0, as the nullable hashCode extension gives.
        result = 31 * result + stops.hashCode()
        result = 31 * result + size.hashCode()
        return result
    }
}
