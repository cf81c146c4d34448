/*
 * Key view of a snapshot-backed map. Lookups and removals forward to the map, adds throw, and
 * iteration walks the current record's entries. retainAll rebuilds the content without the
 * unlisted keys. It then retries the write until it commits against the modification count it
 * read.
 */
package unnamed

class MapKeySet<K, V>(
    map: BackingSet<K, V>,
) : SetDelegate<K, V>(map) {

    override fun add(element: K): Boolean {
        ColorMath.unsupported()
    }

    override fun addAll(elements: Collection<K>): Boolean {
        ColorMath.unsupported()
    }

    override operator fun contains(element: K): Boolean {
        return map.containsKey(element)
    }

    override fun containsAll(elements: Collection<K>): Boolean {
        return elements.all { map.containsKey(it) }
    }

    override fun iterator(): MutableIterator<K> {
        return StateMapIterator(map, map.currentRecord().content.entries.iterator(), 1)
    }

    override fun remove(element: K): Boolean {
        return map.remove(element) != null
    }

    override fun removeAll(elements: Collection<K>): Boolean {
        // Infix or evaluates both sides, so every key is removed. The result is true if any
        // removal happened.
        return elements.fold(false) { acc, element ->
            acc or (map.remove(element) != null)
        }
    }

    override fun retainAll(elements: Collection<K>): Boolean {
        val set = elements.toSet()
        var result = false
        do {
            val oldValue: ImmutableStateMap<K, V>
            val oldSize: Int
            synchronized(ColorMath.lock) {
                // Content and modification count are read together under the lock and form the
                // baseline for the optimistic write below.
                val record = StoreHolder.readable(map.firstRecord, map) as MapRecord<K, V>
                oldValue = record.content
                oldSize = record.modification
            }
            val mutableMap = oldValue.builder()
            for (entry in map.entryView) {
                if (!set.contains(entry.key)) {
                    mutableMap.remove(entry.key)
                    result = true
                }
            }
            val newValue = mutableMap.build()
            // Nothing removed leaves the built value equal to the old one, so the loop exits
            // without writing.
            if (newValue == oldValue) {
                break
            }
            val firstRecord = map.firstRecord
            val snapshot: StateSnapshot
            val updated: Boolean
            synchronized(StoreHolder.lock) {
                snapshot = StoreHolder.currentSnapshot()
                // oldSize is passed as the expected modification. If the update is not applied,
                // the loop re-reads and rebuilds.
                updated = BackingSet.attemptUpdate(
                    StoreHolder.writableRecord(firstRecord, map, snapshot) as MapRecord<K, V>,
                    oldSize,
                    newValue,
                )
            }
            StoreHolder.notifyWrite(snapshot, map)
        } while (updated.not())

        return result
    }
}
