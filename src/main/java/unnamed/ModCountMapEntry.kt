package unnamed

/**
 * A mutable [MutableMap.MutableEntry] of an [OrderedMutableMap].
 * The entry remembers the structure version the backing map had when the entry was created.
 */
class ModCountMapEntry(
    private val map: OrderedMutableMap,
    key: Any?,
    node: EqualityCheck, // the source of truth for the value
) : BaseMapEntry(1, key, node.value), MutableMap.MutableEntry<Any?, Any?> {

    // The structure version tells us when the underlying map has been modified.
    private val expectedModCount = map.hashMap.structureVersion

    /**
     * Holds the latest node, so value reflects setValue even when the map write is skipped.
     */
    private var node: EqualityCheck = node

    override val value: Any?
        get() = node.value

    override fun setValue(newValue: Any?): Any? {
        val oldNode = node
        val oldValue = oldNode.value
        // Only the value changes; the old node's second and third parts are kept.
        val newNode = EqualityCheck(newValue, oldNode.second, oldNode.third)
        node = newNode

        /**
         * While the backing map's structure is unchanged, the new node is written straight into it.
         * Otherwise the value goes through the map's own put, and only if the key is still present.
         */
        val backingHashMap = map.hashMap
        val modCountHasNotChanged = backingHashMap.structureVersion == expectedModCount
        return if (modCountHasNotChanged) {
            // invalidate any cached snapshot, we're going to change the data
            map.snapshot = null
            backingHashMap.put(key, newNode)
            oldValue
        } else {
            // If the key was removed meanwhile, nothing is written back to the map.
            if (backingHashMap.containsKey(key)) {
                map.put(key, newValue)
            }
            // Both branches return the value from before this call.
            oldValue
        }
    }
}
