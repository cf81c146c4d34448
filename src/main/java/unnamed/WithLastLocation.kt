/*
 * A placeholder node carrying a last known location and a ClearMode, compared by value.
 */
package unnamed

data class WithLastLocation(
    val lastKnownLocation: KnownLocation,
    val reason: ClearMode
) : AbstractPlaceholderNode()
