/*
 * Pairs a text with its substitute, a flag for whether the substitute is showing, and a cached
 * layout.
 */
package unnamed

class TextSubstitution(
    val originalText: String,
    var substitutedText: String
) {
    var isShowingSubstitution = false
    var layoutCache: TextLayoutCache? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextSubstitution) return false

        if (originalText != other.originalText) return false
        if (substitutedText != other.substitutedText) return false
        if (isShowingSubstitution != other.isShowingSubstitution) return false
        if (layoutCache != other.layoutCache) return false

        return true
    }

    /**
     * The hash covers all four fields, including the three mutable ones. Changing any of them
     * while the object is a key in a hash map or set leaves it under its old hash.
     */
    override fun hashCode(): Int {
        var result = originalText.hashCode()
        result = 31 * result + substitutedText.hashCode()
        result = 31 * result + isShowingSubstitution.hashCode()
        result = 31 * result + (layoutCache?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Shows only the layout cache and the flag, and leaves out both strings.
        return "TextSubstitution(layoutCache=${layoutCache}, isShowingSubstitution=$isShowingSubstitution)"
    }
}
