/*
 * Returns a new map ordered by ascending key, relying on associate keeping insertion order.
 */
package com.sollavik.ancode.core.util

object MapUtil {
    fun <K : Comparable<K>, V> Map<K, V>.toSortedMap(): Map<K, V> {
        return entries
            .sortedBy { it.key }
            .associate { it.toPair() }
    }
}
