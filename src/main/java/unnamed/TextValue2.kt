/*
 * Wraps one string, taking equality and hash from it, and its toString prints the string as
 * Value(text=...) instead of using the class name.
 */
package unnamed

public class TextValue2(public val text: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextValue2) return false
        if (text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "Value(text=$text)"
    }
}
