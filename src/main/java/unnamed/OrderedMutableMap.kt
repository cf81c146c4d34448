/*
 * Mutable map that remembers insertion order by storing, with each value, the previous and next
 * keys of a doubly linked chain whose ends point at the ComposeUiHelper.TYPE_12 sentinel; firstKey
 * and lastKey hold the chain's ends. Each relink writes a new EqualityCheck into hashMap. Every
 * change that alters content clears the cached snapshot, and build makes a new DefaultExtra only
 * when that cache is empty.
 */
package unnamed

class OrderedMutableMap(source: DefaultExtra) :
    AbstractMutableMap<Any, Any>(), StringKeyedMap {

    var snapshot: DefaultExtra? = source
    var firstKey: Any? = source.firstKey
    var lastKey: Any? = source.lastKey
    val hashMap = PersistentMap<Any?, EqualityCheck<Any>>().also {
        val backingMap = source.backingMap
        it.map = backingMap
        it.ownership = OwnershipMarker(26)
        it.root = backingMap.root
        it.size = backingMap.size
    }

    /**
     * Until a change happens after construction, build returns the source passed in; after a
     * change it creates one DefaultExtra and caches it until the next change.
     */
    fun build(): ExtraData {
        val currentSnapshot = snapshot
        if (currentSnapshot != null) return currentSnapshot
        val result = DefaultExtra(firstKey, lastKey, hashMap.getOrCreateEntries())
        snapshot = result
        return result
    }

    override val size: Int get() = hashMap.size

    @Override
    override fun containsKey(key: Any): Boolean = hashMap.containsKey(key)

    @Override
    override fun get(key: Any): Any? = hashMap[key]?.value

    @Override
    override fun put(key: Any, value: Any): Any? {
        val next = ComposeUiHelper.TYPE_12
        val touched = hashMap[key]
        if (touched != null) {
            val oldVal = touched.value
            if (oldVal === value) return value
            snapshot = null
            hashMap.put(key, EqualityCheck(value, touched.prev, touched.next))
            return oldVal
        }

        snapshot = null
        if (isEmpty()) {
            firstKey = key
            lastKey = key
            hashMap.put(key, EqualityCheck(value, next, next))
            return null
        }

        val lastKey = lastKey
        val old = hashMap[lastKey]!!
        hashMap.put(lastKey, EqualityCheck(old.value, old.prev, key))
        hashMap.put(key, EqualityCheck(value, lastKey, next))
        this.lastKey = key
        return null
    }

    @Override
    override fun remove(key: Any): Any? {
        val touched = hashMap.remove(key)
        if (touched == null) return null

        val next = touched.next
        val prev = touched.prev
        val newMap = null
        snapshot = newMap
        val last = ComposeUiHelper.TYPE_12
        if (prev !== last) {
            val newPrev = hashMap[prev]!!
            hashMap.put(prev, EqualityCheck(newPrev.value, newPrev.prev, next))
        } else {
            firstKey = next
        }

        if (next !== last) {
            val newNext = hashMap[next]!!
            hashMap.put(next, EqualityCheck(newNext.value, prev, newNext.next))
        } else {
            lastKey = prev
        }

        return touched.value
    }

    @Override
    override fun remove(key: Any, value: Any): Boolean {
        val entry = hashMap[key]
        if (entry == null) return false
        if (entry.value != value) {
            return false
        }

        remove(key)
        return true
    }

    override val keys: MutableSet<Any> get() = KeySetView(this, 1)

    override val values: MutableCollection<Any> get() = ValuesView(this, 2)

    override val entries: MutableSet<MutableMap.MutableEntry<Any, Any>>
        get() = MapEntrySetView(this, 1)

    @Override
    override fun clear() {
        if (!isEmpty()) {
            snapshot = null
        }
        hashMap.clear()
        lastKey = ComposeUiHelper.TYPE_12
        firstKey = lastKey
    }

    @Override
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        if (size != other.size) return false
        return when (other) {
            is DefaultExtra -> hashMap.root.equalsWith(other.backingMap.root, EqualityPredicate(11))
            is OrderedMutableMap -> hashMap.root.equalsWith(other.hashMap.root, EqualityPredicate(12))
            is PersistentSnapshot<*, *> -> hashMap.root.equalsWith(other.root, EqualityPredicate(13))
            is PersistentMap<*, *> -> hashMap.root.equalsWith(other.root, EqualityPredicate(14))
            else -> return super.equals(other)
        }
    }
}
