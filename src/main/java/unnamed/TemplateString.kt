/*
 * Wraps a token list and takes equality, hash and text form from that list alone, so instances
 * with equal tokens are interchangeable.
 */
package unnamed

class TemplateString(val tokens: List<Any?>) : TemplateSource {
    override fun equals(other: Any?): Boolean = other is TemplateString && tokens == other.tokens
    override fun hashCode(): Int = tokens.hashCode()
    override fun toString(): String = "TemplateString(tokens=$tokens)"
}
