/*
 * Wraps an insertion-ordered map with untyped keys and values.
 */
package unnamed

public data class Plurals(public val items: LinkedHashMap<Any?, Any?>)
