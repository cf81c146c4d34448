package unnamed

/**
 * Configuration for over-scroll effects.
 *
 * @property glowColor The color of the glow effect displayed during over-scroll. Defaults to opaque gray (0xFF666666).
 * @property drawPadding Additional padding to apply when drawing the over-scroll effect.
 */
class OverscrollConfiguration() {
    val glowColor: ULong = ColorFactory.fromLong(4284900966L)
    val drawPadding: PaddingSpec = LayoutHelpers.padding(0.0f, 0.0f, 3)

    /**
     * equals and hashCode both use glowColor and drawPadding; change them together.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OverscrollConfiguration) return false

        val hashResult = (this.glowColor == other.glowColor)
        return if (hashResult) this.drawPadding == other.drawPadding else false
    }


    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }


    override fun toString(): String {
        // The colour is written through ColorOps.describe instead of as the raw ULong.
        return "OverscrollConfiguration(glowColor=${ColorOps.describe(this.glowColor)}, drawPadding=${this.drawPadding})"
    }
}
