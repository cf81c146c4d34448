/*
 * Attribute holding one string, equal to another StringAttr exactly when the strings match.
 */
package unnamed

internal class StringAttr(val value: String) : Attribute {

    override fun equals(other: Any?) = other is StringAttr && value == other.value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "StringAttr(value=$value)"
}
