/*
 * Bounded cache that keeps keys in use order inside an insertion-ordered map, so its first entry
 * is the least recently read or written.
 */
package com.sollavik.ancode.network

internal class LruCache<K, V>(private val maxSize: Int) {
    private val values = LinkedHashMap<K, V>(maxSize)

    operator fun get(key: K): V? {
        return values.remove(key)?.also { values[key] = it }
    }

    operator fun set(key: K, value: V) {
        values.remove(key)
        values[key] = value
        // Example: with maxSize 2 holding a then b, setting c evicts a.
        while (values.size > maxSize) values.remove(values.entries.first().key)
    }

    fun containsKey(key: K): Boolean {
        return values.containsKey(key)
    }

    fun clear() {
        values.clear()
    }
}
