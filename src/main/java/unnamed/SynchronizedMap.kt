package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Map over a [LinkedHashMap] that takes a lock around each access. The key, value and entry views
 * it returns are the backing map's own and are not guarded.
 */
class SynchronizedMap<K, V>(val delegate: LinkedHashMap<K, V>) : MutableMap<K, V> {
    /**
     * One lock per instance guards every locked member, and a ReentrantLock lets the same thread
     * take it again.
     */
    val lock = ReentrantLock()

    override fun clear() {
        lock.withLock { delegate.clear() }
    }

    override fun containsKey(key: K): Boolean = lock.withLock { delegate.containsKey(key) }

    override fun containsValue(value: V): Boolean = lock.withLock { delegate.containsValue(value) }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = lock.withLock { delegate.entries }

    override fun equals(other: Any?): Boolean {
        if (other != null) {
            if (other is SynchronizedMap<*, *>) {
                // The other map is copied under its own lock, then compared under this lock, so the
                // two locks are never held together; a plain Map is compared under this lock only.
                val snapshot = other.lock.withLock { other.delegate.toMap() }
                return lock.withLock { delegate == snapshot }
            }
            if (other is Map<*, *>) {
                return lock.withLock { delegate == other }
            }
        }
        return false
    }

    override fun get(key: K): V? = lock.withLock { delegate[key] }

    /**
     * Reads the backing map without the lock, as toString does.
     */
    override fun hashCode(): Int = delegate.hashCode()

    override fun isEmpty(): Boolean = lock.withLock { delegate.isEmpty() }

    override val keys: MutableSet<K>
        get() = lock.withLock { delegate.keys }

    override fun put(key: K, value: V): V? = lock.withLock { delegate.put(key, value) }

    override fun putAll(from: Map<out K, V>) {
        lock.withLock { delegate.putAll(from) }
    }

    override fun remove(key: K): V? = lock.withLock { delegate.remove(key) }

    override val size: Int
        get() = lock.withLock { delegate.size }

    override fun toString(): String = delegate.toString()

    override val values: MutableCollection<V>
        get() = lock.withLock { delegate.values }
}
