/*
 * Immutable pair of a sprite id and its URL, with value equality.
 */
package unnamed

data class RuntimeEventSprite(
    val id: String,
    val url: String,
)
