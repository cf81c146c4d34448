/*
 * Holds a shadow's alpha and packed color. Radius, spread, offset, blend mode and brush are fixed
 * values written into equals, hashCode and toString, so two instances can differ only in alpha and
 * color.
 */
package unnamed

class ShadowStyle {
    val color: Long;
    val alpha: Float;

    constructor(alpha: Float, color: Long) {
        this.color = color
        // Alpha is clamped into 0..1, so 1.5 is stored as 1 and -0.2 is stored as 0.
        this.alpha = alpha.coerceIn(0f, 1f)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowStyle) return false
        return (Dimens.areEqual(10f, 10f) &&
                Dimens.areEqual(0.0f, 0.0f) && alpha == other.alpha && color == other.color && null == null)
    }

    override fun hashCode(): Int {
        val result = 10f.hashCode() * 31
        val result1 = HashMixer.mixFloat(result, 0.0f, 31)
        val result2 = ValueMixer.mixLong(result1, 31, 0L)
        val result3 = HashMixer.mixFloat(result2, alpha, 31)
        val result4 = IntMixer.mixInt(3, result3, 31)
        return HashMixer.mixLong(result4, 31, color)
    }

    override fun toString(): String {
        return "Shadow(radius=${Dimens.format(10f)}, spread=${Dimens.format(0f)}, offset=${DpOffset.format(0L)}, alpha=${alpha}, blendMode=${BlendModeName.format(3)}, color=${Color2.format(color)}, brush=null)"
    }
}
