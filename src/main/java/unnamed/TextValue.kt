/*
 * Wraps a string as a HeadingReference, and toString yields the bare string.
 */
package unnamed

data class TextValue(val value: String) : HeadingReference {
    override fun toString(): String = value
}
