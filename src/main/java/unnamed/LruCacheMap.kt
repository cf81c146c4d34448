/*
 * A MutableMap that keeps a bounded set of entries in least-recently-used order. A LinkedHashMap
 * holds them in insertion order, get moves a hit to the end by removing and re-adding it, and put0
 * evicts from the front. The querying and mutating methods run under one ReentrantLock, while
 * keys, values and entries hand out the backing map's own views.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class LruCacheMap : MutableMap<Any, Any> {
    /**
     * Insertion-ordered, so the first key is the one least recently put or read.
     */
    val map: MutableMap<Any, Any> = LinkedHashMap()

    val provider: ContextProvider = ContextProvider(16)

    /**
     * Reentrant, which lets put0's call to remove take the lock again while put, get or putAll
     * already hold it.
     */
    val lock: ReentrantLock = ReentrantLock()

    // Evicts the oldest entries while more than ten are held, then stores the entry.
    fun put0(key: Any, value: Any): Any? {
        while (true) {
            // With 11 entries held, putting a new key drops the first key, leaves 10, then
            // inserts, so the map settles at 11 entries.
            if (map.size > 10) {
                val oldest = map.keys.firstOrNull()
                if ((this as MutableMap<Any?, Any>).remove(oldest) != null) {
                    continue
                }
            }
            return map.put(key, value)
        }
    }

    /**
     * The views below take no lock; callers hold lock while iterating them.
     */
    override val size: Int
        get() = lock.withLock { map.size }

    override fun isEmpty(): Boolean {
        lock.withLock {
            return map.isEmpty()
        }
    }

    override val values: MutableCollection<Any>
        get() = map.values

    override val keys: MutableSet<Any>
        get() = map.keys

    override fun containsValue(value: Any): Boolean {
        lock.withLock {
            return map.containsValue(value)
        }
    }

    override fun containsKey(key: Any): Boolean {
        lock.withLock {
            return map.containsKey(key)
        }
    }

    override val entries: MutableSet<MutableMap.MutableEntry<Any, Any>>
        get() = map.entries

    override fun clear() {
        lock.lock()
        try {
            return map.clear()
        } finally {
            lock.unlock()
        }
    }

    override fun remove(key: Any): Any? {
        lock.lock()
        try {
            return map.remove(key)
        } finally {
            lock.unlock()
        }
    }

    override fun get(key: Any): Any? {
        lock.withLock {
            // Re-inserting moves the entry to the most recently used position.
            val e = map.remove(key)
            // A miss returns null and leaves the order untouched.
            if (e != null) {
                put0(key, e)
                return e
            }
            return null
        }
    }

    override fun put(key: Any, value: Any): Any? {
        lock.withLock {
            return put0(key, value)
        }
    }

    override fun putAll(from: Map<out Any, Any>) {
        lock.withLock {
            for ((key, value) in from) {
                put0(key, value)
            }
        }
    }

}
