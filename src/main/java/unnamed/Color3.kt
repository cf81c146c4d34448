/*
 * Wraps a packed ULong colour value, with equality by that value and a hash taken from
 * ColorValues.hashOf.
 */
package unnamed

class Color3(val value: ULong) {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is Color3) {
                val otherValue = other.value
                if (value == otherValue) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Equal values give equal hashes, which keeps hashCode consistent with equals.
        return ColorValues.hashOf(value) * 31
    }

    companion object {
        init {
            ColorValues.colorFromLong(4278190080L)
        }

        @JvmField
        val Transparent = Color3(ColorValues.colorFromInt(0))
    }
}
