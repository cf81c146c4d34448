/*
 * Holds one palette and layout pair, compared by value.
 */
package unnamed

/** Top-level design tokens combine palette and layout tokens. */
class StyleConfig2 {
    val palette: rm6 = rm6.a
    val layout: Typography2 = ThemeDefaults2.defaultLayout

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || StyleConfig2::class.java != other.javaClass) return false
        other as StyleConfig2
        return palette == other.palette && layout == other.layout
    }

    override fun hashCode(): Int {
        // The base is the same for every instance, so only layout changes the hash, and objects
        // equal under equals still hash equally.
        val base = (0.25f.hashCode() * 31 - 1858767230) * 31
        return layout.hashCode() + base
    }
}
