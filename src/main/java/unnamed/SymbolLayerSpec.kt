/*
 * Describes the text and halo styling of one symbol layer. equals compares all fourteen
 * constructor properties, and hashCode combines the same fourteen.
 */
package unnamed

public class SymbolLayerSpec(
    override val opacity: Float,
    override val haloWidth: Float,
    override val haloBlur: Float,
    override val offsetX: Float,
    override val offsetY: Float,
    override val letterSpacing: Float,
    override val lineHeight: Float,
    override val zOrder: Int,
    override val alignment: Int,
    override val maxWidth: Int,
    override val fillColor: Brush?,
    override val haloColor: Brush?,
    public val layerId: String,
    override val fontNames: List<String>,
) : TextLayoutBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, which also rejects null before the cast below.
        if (other == null || javaClass != other.javaClass) return false
        other as SymbolLayerSpec
        // layerId is compared first, so specs for different layers are told apart with one string
        // comparison.
        if (layerId != other.layerId) return false
        if (fillColor != other.fillColor) return false
        if (opacity != other.opacity) return false
        if (haloColor != other.haloColor) return false
        if (haloWidth != other.haloWidth) return false
        if (haloBlur != other.haloBlur) return false
        if (alignment != other.alignment) return false
        if (maxWidth != other.maxWidth) return false
        if (offsetX != other.offsetX) return false
        if (offsetY != other.offsetY) return false
        if (letterSpacing != other.letterSpacing) return false
        if (lineHeight != other.lineHeight) return false
        if (zOrder != other.zOrder) return false
        // List equality compares font names element by element in order, so the same fonts in a
        // different order are not equal.
        if (fontNames != other.fontNames) return false
        return true
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next hash, and a null brush adds 0. Example: a
        // layerId hash of 1 and a fontNames hash of 2 give 31 * 1 + 2 = 33 after the second step.
        var result = layerId.hashCode()
        result = 31 * result + fontNames.hashCode()
        result = 31 * result + (fillColor?.hashCode() ?: 0)
        result = 31 * result + opacity.hashCode()
        result = 31 * result + (haloColor?.hashCode() ?: 0)
        result = 31 * result + haloWidth.hashCode()
        result = 31 * result + haloBlur.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + maxWidth.hashCode()
        result = 31 * result + offsetX.hashCode()
        result = 31 * result + offsetY.hashCode()
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + zOrder.hashCode()
        return result
    }
}
