/*
 * Holds a height in meters with an optional accuracy value.
 */
package unnamed

public data class Altitude(
    public val meters: Double,
    public val accuracy: Float?,
)
