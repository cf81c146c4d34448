/*
 * Derives, for one input color, 361 variants at hues 0 through 360 that keep the input's chroma
 * and tone. It scores each variant and the input on a scale computed from Lab, then places colors
 * relative to the two ends of a sorted list. The lists and the score map are built lazily on first
 * access and stored in nullable fields, so later reads reuse them. Equality and hashing depend on
 * the input alone.
 */
package unnamed

class TemperatureCache(val input: RgbColor) {
    var cachedValue: RgbColor? = null
    var sortedInputs: List<RgbColor>? = null
    var hueSamples: List<RgbColor>? = null
    var luminanceMap: HashMap<RgbColor, Double>? = null

    val first: RgbColor
        get() = sortedInputsList[0]
    /**
     * The hue range 0..360 is inclusive, so hues 0 and 360 both appear.
     */
    val hueSamplesList: List<RgbColor>
        get() {
            var result = hueSamples
            if (result != null) return result

            result = listOf(
                (0..360).map { hue ->
                    ColorFactory.fromHct(hue.toDouble(), input.chroma, input.tone)
                }
            ).flatten()

            hueSamples = result
            return result
        }

    /**
     * Holds the 361 samples plus the input, 362 entries, ordered by the comparator; first and last
     * read its two ends.
     */
    val sortedInputsList: List<RgbColor>
        get() {
            val result = sortedInputs
            if (result != null) return result

            val inputs = hueSamplesList.toMutableList()
            inputs.add(input)
            inputs.sortWith(IndexedComparator(4, this))

            sortedInputs = inputs
            return inputs
        }

    /**
     * Normalizes a score against the scores of the last and first sorted colors: with lower -0.3,
     * upper 0.5 and a color at 0.1, the result is 0.4 / 0.8 = 0.5. Equal end scores give 0.5, and
     * a color that is not in the score map makes the !! throw.
     */
    fun getRelativePosition(rgb: RgbColor): Double {
        val upper = luminances[last]!!
        val lower = luminances[first]!!
        val range = upper - lower
        val offset = luminances[rgb]!! - lower
        return if (range == 0.0) 0.5 else offset / range
    }

    val luminances: Map<RgbColor, Double>
        get() {
            val result = luminanceMap
            if (result != null) return result

            val colors = hueSamplesList.toMutableList()
            colors.add(input)
            val map = HashMap<RgbColor, Double>()
            // Value derived from each color's Lab hue angle and chroma.
            for (color in colors) {
                val channels =
                    doubleArrayOf(
                        ColorSpace.linearized((color.argb shr 16) and 0xFF),
                        ColorSpace.linearized((color.argb shr 8) and 0xFF),
                        ColorSpace.linearized(color.argb and 0xFF),
                    )

                val matrix = ColorSpace.SRGB_TO_XYZ
                val whitePoint = ColorSpace.WHITE_POINT

                val x = matrix[0][0] * channels[0] + matrix[0][1] * channels[1] + matrix[0][2] * channels[2]
                val y = matrix[1][0] * channels[0] + matrix[1][1] * channels[1] + matrix[1][2] * channels[2]
                val z = matrix[2][0] * channels[0] + matrix[2][1] * channels[1] + matrix[2][2] * channels[2]

                val relX = x / whitePoint[0]
                val relY = y / whitePoint[1]
                val relZ = z / whitePoint[2]

                val fX = ColorSpace.labF(relX)
                val fY = ColorSpace.labF(relY)
                val fZ = ColorSpace.labF(relZ)

                val positionLab = doubleArrayOf(
                    116.0 * fY - 16.0,
                    500.0 * (fX - fY),
                    200.0 * (fY - fZ)
                )

                // Takes atan2 of b over a, converts it to degrees and moves it into the range 0 up
                // to 360.
                val angle = Math.atan2(positionLab[2], positionLab[1]) * 57.29577951308232 % 360.0
                val adjustedAngle = if (angle < 0) angle + 360 else angle
                val magnitude = 0.02 * Math.pow(Math.hypot(positionLab[1], positionLab[2]), 1.07)

                var shiftedAngle = (adjustedAngle - 50.0) % 360.0
                if (shiftedAngle < 0.0) shiftedAngle += 360.0

                // For example, a chroma of 50 gives 0.02 * 50^1.07, about 1.32; at a hue of 50
                // degrees the cosine is 1 and the score is about 0.82, while at 230 degrees it is
                // about -1.82.
                map[color] = -0.5 + magnitude * Math.cos(shiftedAngle * 0.017453292519943295)
            }

            luminanceMap = map
            return map
        }

    val last: RgbColor
        get() = sortedInputsList[sortedInputsList.size - 1]

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemperatureCache) return false
        return input == other.input
    }

    override fun hashCode(): Int {
        return input.argb
    }

    override fun toString(): String {
        return "TemperatureCache(input=$input)"
    }
}
