/*
 * Read-only map over a hash trie. Lookups pass the key's hash, shift 0 and the key to the root
 * node, and the size comes from the stored count.
 */
package unnamed

open class PersistentHashMap(
    val root: HashNode,
    val mapSize: Int
) : AbstractMap<Any?, Any?>(), Map<Any?, Any?> {
    override val entries: Set<Map.Entry<Any?, Any?>>
        get() = MapEntries(this, 0)
    override val keys: Set<Any?>
        get() = MapEntries(this, 1)
    open fun iterator(): EntryIterator = entryIterator()

    override val size: Int
        get() = mapSize
    override val values: Collection<Any?>
        get() = ValuesCollection(this, 1)


    open fun entryIterator(): EntryIterator =
        EntryIterator(this)

    /**
     * A null key hashes to 0 through Kotlin's Any?.hashCode.
     */
    override fun containsKey(key: Any?): Boolean =
        root.containsKey(key.hashCode(), 0, key)

    /**
     * A null result means the root is unchanged, so the same map is returned. Otherwise a new map
     * wraps the new node and adds sizeDelta to the size, so a map of 4 with a delta of 1 gives 5.
     */
    fun put(key: Any?, owner: OwnershipToken): PersistentHashMap {
        val result = root.put(key, key.hashCode(), owner, 0)
        return if(result == null) {
            this
        } else {
            val node = result.node
            PersistentHashMap(
                node as HashNode,
                size + result.sizeDelta
            )
        }
    }

    override fun get(key: Any?): Any? {
        return root.get(key.hashCode(), 0, key)
    }

    companion object {
        val EMPTY = PersistentHashMap(HashNode.EMPTY, 0)
    }
}
