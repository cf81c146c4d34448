/*
 * A Qualifier identified only by its language string, so two instances are equal and hash alike
 * exactly when their strings match.
 */
package unnamed

internal class LanguageQualifier(val language: String) : Qualifier {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        // Any other Qualifier type compares unequal, even if it carries the same text.
        return if (other is LanguageQualifier) {
            language == other.language
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return language.hashCode()
    }

    override fun toString() = "LanguageQualifier(language='$language')"
}
