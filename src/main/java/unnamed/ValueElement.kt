/*
 * Pairs a name with an untyped value, with data class equality.
 */
package unnamed

data class ValueElement(val name: String, val value: Any?)
