/*
 * Holds eight corner shapes, each defaulting to the matching ThemeTokens entry, with value
 * equality written out by hand. equals and hashCode cover the same eight fields, so instances
 * built from equal shapes compare equal and hash alike.
 */
package unnamed

class Shapes(
    val extraSmall: CornerShape = ThemeTokens.extraSmall,
    val small: CornerShape = ThemeTokens.small,
    val medium: CornerShape = ThemeTokens.medium,
    val large: CornerShape = ThemeTokens.large,
    val extraLarge: CornerShape = ThemeTokens.extraLarge,
    val largeIncreased: CornerShape = ThemeTokens.largeIncreased,
    val extraLargeIncreased: CornerShape = ThemeTokens.extraLargeIncreased,
    val extraExtraLarge: CornerShape = ThemeTokens.extraExtraLarge,
) {
    /**
     * An identity match returns at once; otherwise the check fails at the first field that
     * differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes) return false
        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false
        if (largeIncreased != other.largeIncreased) return false
        if (extraLargeIncreased != other.extraLargeIncreased) return false
        if (extraExtraLarge != other.extraExtraLarge) return false
        return true
    }

    /**
     * Starting from extraSmall's hash, each step multiplies the running value by 31 and adds the
     * next field's hash. Field order therefore changes the result, and overflow simply wraps
     * around.
     */
    override fun hashCode(): Int {
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        result = 31 * result + largeIncreased.hashCode()
        result = 31 * result + extraLargeIncreased.hashCode()
        result = 31 * result + extraExtraLarge.hashCode()
        return result
    }

    /**
     * Lists all eight fields for debugging output; equals and hashCode do not use it.
     */
    override fun toString(): String =
        "Shapes(extraSmall=$extraSmall, small=$small, medium=$medium, large=$large, " +
            "largeIncreased=$largeIncreased, extraLarge=$extraLarge, " +
            "extralargeIncreased=$extraLargeIncreased, extraExtraLarge=$extraExtraLarge)"
}
