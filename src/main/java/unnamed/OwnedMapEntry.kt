/*
 * Mutable entry handed out during iteration, whose setValue writes through to the owner's map
 * builder and keeps the iterator usable after the write.
 */
package unnamed

class OwnedMapEntry(
    val owner: EntryIterator2,
    key: Any?,
    value: Any?,
) : ReadOnlyEntry(1, key, value), MutableMap.MutableEntry<Any?, Any?> {
    override var value: Any? = value
    private set

    override fun setValue(newValue: Any?): Any? {
        val oldValue = value

        this.value = newValue

        val state = owner.baseIterator

        val map = state.builder
        // If the key is already gone from the builder, only this entry's own value changes.
        if (!map.containsKey(key))
            return oldValue

        // Reads the iterator's current key before writing, because the path is rebuilt from the
        // new root afterwards.
        if (state.hasNext) {
            if (!state.hasNext) Unreachable.fail()
            val node = state.path[state.pathIndex]
            val currentKey = node.buffer[node.index]

            map[key] = newValue
            // Rebuild the iteration path to the current key against the updated root
            state.resetPath(
                currentKey?.hashCode() ?: 0,
                map.root,
                currentKey,
                0,
                0,
                false,
            )
        } else {
            map[key] = newValue
        }

        // Brings the iterator's expected count up to date with the builder's count after this
        // entry's own write.
        state.expectedModCount = map.modCount
        return oldValue
    }
}
