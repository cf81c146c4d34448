/*
 * Holds a decoded image's draw delegate and whether it was sampled.
 */
package unnamed

data class DecodeResult(
    val image: DrawDelegate,
    val isSampled: Boolean
)
