/*
 * Serializable wrapper that stores a CharArray as a SavedValue.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CharArrayValue(
    val value: CharArray,
) : SavedValue
