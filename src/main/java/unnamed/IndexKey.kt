/*
 * Pairs a Value with a Long index; equality and hashing cover both.
 */
package unnamed

internal data class IndexKey(
    val key: Value,
    val index: Long
)
