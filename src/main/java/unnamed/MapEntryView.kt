/*
 * Mutable entry handed out while iterating a builder-backed map; setValue writes through to the
 * builder only if the key is still present.
 */
package unnamed

class MapEntryView<K, V>(private val map: EntryIterator2, key: K, override var value: V) :
    ReadOnlyEntry<K, V>(0, key, value), MutableMap.MutableEntry<K, V> {

    @Suppress("UNCHECKED_CAST")
    override fun setValue(newValue: V): V {
        val oldValue = value
        this.value = newValue
        val iterator = map.parent as BuilderEntriesIterator
        val builder = iterator.builder
        if (!builder.containsKey(key))
            return oldValue
        if (iterator.pathValid) {
            if (!iterator.pathValid) {
                Preconditions.failCheck()
                return null as V
            }
            // The element at the tip of the path is read before put, and its hash re-seeds the
            // path so that iteration resumes at the same spot after put.
            val node = (iterator.path as Array<PathNode>)[iterator.pathLastIndex]
            val oldElement = node.buffer[node.index]
            builder.put(key, newValue)
            iterator.resetPath(oldElement?.hashCode() ?: 0, builder.node, oldElement, 0)
        } else {
            builder.put(key, newValue)
        }
        // Syncing the mod count keeps the iterator from treating this write as a concurrent
        // change.
        iterator.expectedModCount = builder.modCount
        return oldValue
    }
}
