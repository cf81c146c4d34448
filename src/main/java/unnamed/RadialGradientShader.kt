/*
 * Creates an Android radial gradient Shader for a given size, resolving an unspecified or infinite
 * center and radius against that size at creation time. center packs two float bit patterns into a
 * Long, with x in the high 32 bits and y in the low 32, and size is read the same way. equals,
 * hashCode and toString cover colors, stops, center, radius and tileMode.
 */
package unnamed

import android.graphics.Shader

class RadialGradientShader(
    val colors: List<*>,
    stops: ArrayList<Float>?,
    val center: Long,
    val radius: Float,
    val tileMode: Int,
) : GradientBrush() {

    val stops: List<Float>? = stops

    override fun createShader(size: Long): Shader {
        val shaderCenter: Long
        // 中心的两个坐标均为 NaN 表示未指定
        if ((center and 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            shaderCenter = sizeCenter(size)
        } else {
            val x = (center shr 32).toInt()
            val y = (center and 0xffffffffL).toInt()
            // 正无穷的坐标取尺寸的对应边长
            val centerX = Float.fromBits(if (Float.fromBits(x) == Float.POSITIVE_INFINITY) (size shr 32).toInt() else x)
            val centerY = Float.fromBits(
                if (Float.fromBits(y) == Float.POSITIVE_INFINITY) (size and 0xffffffffL).toInt() else y
            )
            shaderCenter = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
        }

        // Only positive infinity is replaced; any other radius, including NaN, is passed through
        // unchanged.
        val shaderRadius =
            if (radius == Float.POSITIVE_INFINITY) minDimension(size) / 2f else radius

        return radialGradientShader(shaderCenter, shaderRadius, colors, stops, tileMode)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RadialGradientShader) return false
        if (colors != other.colors) return false
        if (stops != other.stops) return false
        if (!offsetEquals(center, other.center)) return false
        if (radius != other.radius) return false
        if (tileMode != other.tileMode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = colors.hashCode()
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + center.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + tileMode
        return result
    }

    override fun toString(): String {
        val centerString =
            if ((center and 0x7fffffff7fffffffL) != 0x7fc000007fc00000L) "center=${offsetToString(center)}, " else ""
        val radiusString = if (radius.isFinite()) "radius=$radius, " else ""
        val tileModeString = tileModeToString(tileMode)
        return "RadialGradient(colors=$colors, stops=$stops, $centerString$radiusString" +
                "tileMode=$tileModeString)"
    }
}
