/*
 * Holds three optional camera bound values and compares instances only by those values.
 */
package unnamed

public class CameraBoundsOptions {
    public var origin: DefaultColor? = null
    public var minValue: Double? = null
    public var maxValue: Double? = null

    /**
     * Equality wraps the three fields in lists, so two instances match when each field is equal
     * and nulls match only nulls.
     */
    override fun equals(other: Any?): Boolean =
        other is CameraBoundsOptions &&
                listOf(origin, minValue, maxValue) ==
                listOf(other.origin, other.minValue, other.maxValue)

    override fun hashCode(): Int = listOf(origin, minValue, maxValue).hashCode()
}
