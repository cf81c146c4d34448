/*
 * A collection view over a BackingSet that can read and remove but not add. Mode 0 treats elements
 * as map entries, and any other mode treats them as map values. Lookups forward to the map. add
 * and addAll go to unsupported() in both modes. removeAll in values mode and retainAll in both
 * modes share one update loop: they read the map record and its modification count under `sync`,
 * build a new map, and commit it under ScopeHandle.lock. The snapshot is released after every
 * attempt, and the loop repeats until the commit reports success.
 */
package unnamed

class MapCollectionView(
    map: BackingSet,
    val mode: Int,
) : StateMapSet<Any?>(map) {

    override fun add(element: Any?): Boolean = when (mode) {
        MODE_ENTRIES -> unsupported()
        else -> unsupported()
    }

    override fun addAll(elements: Collection<Any?>): Boolean = when (mode) {
        MODE_ENTRIES -> unsupported()
        else -> unsupported()
    }

    override fun contains(element: Any?): Boolean = when (mode) {
        MODE_ENTRIES -> {
            // Anything that is not an entry simply returns false here, whereas removeAll throws on
            // it.
            val entry = element as? MutableMap.MutableEntry<*, *>
                ?: return false
            // The containsKey check separates a null value from a missing key. With {a=null}, the
            // entry (b, null) gives false even though get(b) is null.
            map.containsKey(entry.key) && map.get(entry.key) == entry.value
        }
        else -> map.containsValue(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean = when (mode) {
        MODE_ENTRIES -> elements.all { contains(it) }
        else -> elements.all { map.containsValue(it) }
    }

    override fun iterator(): MutableIterator<Any?> = when (mode) {
        // Both modes walk the same entries iterator of the readable map. Only the integer handed
        // to LambdaIterator differs.
        MODE_ENTRIES -> LambdaIterator(map, map.readable().map.entries.iterator(), 0)
        else -> LambdaIterator(map, map.readable().map.entries.iterator(), 2)
    }

    override fun remove(element: Any?): Boolean = when (mode) {
        MODE_ENTRIES -> {
            if (element is MutableMap.MutableEntry<*, *> && contains(element)) {
                map.remove(element.key)
                true
            } else {
                false
            }
        }
        else -> {
            // Only the first mapping with an equal value is removed. {a=1, b=1}.remove(1) still
            // leaves one mapping holding 1.
            val entry = map.entries.find { it.value == element }
            if (entry != null) {
                map.remove(entry.key)
                true
            } else {
                false
            }
        }
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        return when (mode) {
            MODE_ENTRIES -> {
                var changed = false
                for (entry in elements) {
                    // Each element must be a Map.Entry, since any other type throws
                    // ClassCastException. A mapping is removed only when its value matches.
                    val e = entry as Map.Entry<*, *>
                    if (map.containsKey(e.key) && map.get(e.key) == e.value) {
                        map.remove(e.key)
                        changed = true
                    }
                }
                changed
            }
            else -> {
                // Turning the argument into a set makes each membership test a hash lookup, and
                // repeated arguments collapse into one.
                val toRemove = elements.toSet()
                var changed = false
                // Retry until the new map is committed against an unchanged modification count
                do {
                    // The map and its modification count are read together under `sync`, so the
                    // commit compares against the count that matches the map being copied.
                    val (oldMap, modification) = synchronized(sync) {
                        val record = ScopeHandle.readSnapshot(map.id, map)
                        record.map to record.modification
                    }
                    val newMap = oldMap!!.builder()
                    for (entry in map.entries) {
                        if (entry.value in toRemove) {
                            newMap.remove(entry.key)
                            changed = true
                        }
                    }
                    val newMapResult = newMap.build()
                    // If nothing was removed, the method returns without writing, so an unchanged
                    // map never triggers a commit.
                    if (newMapResult == oldMap) return changed
                    val firstRecord = map.id
                    // Taking the current snapshot and committing it happen under the same lock. A
                    // false result sends the loop around again with a fresh read.
                    val (snapshot, committed) = synchronized(ScopeHandle.lock) {
                        val current = ScopeHandle.currentSnapshot()
                        current to BackingSet.commit(
                            ScopeHandle.writeSnapshot(firstRecord, map, current),
                            modification,
                            newMapResult,
                        )
                    }
                    // The snapshot is released after every attempt, whether or not it committed.
                    ScopeHandle.release(snapshot, map)
                } while (!committed)
                changed
            }
        }
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        return when (mode) {
            MODE_ENTRIES -> {
                // A key that appears more than once keeps its last value. For [(a,1), (a,2)], key
                // a is kept only if it maps to 2.
                val retainMap = elements.associate { (it as Map.Entry<*, *>).key to it.value }
                var changed = false
                do {
                    val (oldMap, modification) = synchronized(sync) {
                        val record = ScopeHandle.readSnapshot(map.id, map)
                        record.map to record.modification
                    }
                    val newMap = oldMap!!.builder()
                    for (entry in map.entries) {
                        // The `in` test is needed because retainMap[key] is null for a missing
                        // key. Without it, {x=null} would survive retainAll(emptyList()).
                        if (entry.key in retainMap && retainMap[entry.key] == entry.value) continue
                        newMap.remove(entry.key)
                        changed = true
                    }
                    val newMapResult = newMap.build()
                    if (newMapResult == oldMap) return changed
                    val firstRecord = map.id
                    val (snapshot, committed) = synchronized(ScopeHandle.lock) {
                        val current = ScopeHandle.currentSnapshot()
                        current to BackingSet.commit(
                            ScopeHandle.writeSnapshot(firstRecord, map, current),
                            modification,
                            newMapResult,
                        )
                    }
                    ScopeHandle.release(snapshot, map)
                } while (!committed)
                changed
            }
            else -> {
                val retainSet = elements.toSet()
                var changed = false
                do {
                    val (oldMap, modification) = synchronized(sync) {
                        val record = ScopeHandle.readSnapshot(map.id, map)
                        record.map to record.modification
                    }
                    val newMap = oldMap!!.builder()
                    for (entry in map.entries) {
                        // Each mapping whose value is in the set is kept and all others are
                        // removed. With {a=1, b=2}, retainAll([1]) removes b and returns true.
                        if (entry.value in retainSet) continue
                        newMap.remove(entry.key)
                        changed = true
                    }
                    val newMapResult = newMap.build()
                    if (newMapResult == oldMap) return changed
                    val firstRecord = map.id
                    val (snapshot, committed) = synchronized(ScopeHandle.lock) {
                        val current = ScopeHandle.currentSnapshot()
                        current to BackingSet.commit(
                            ScopeHandle.writeSnapshot(firstRecord, map, current),
                            modification,
                            newMapResult,
                        )
                    }
                    ScopeHandle.release(snapshot, map)
                } while (!committed)
                changed
            }
        }
    }

    companion object {
        /**
         * Any mode other than this value takes the value-based branches.
         */
        private const val MODE_ENTRIES = 0
    }
}
