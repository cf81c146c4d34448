/*
 * Iterates a map whose entries are linked by key, starting at nextKey and following each entry's
 * next key. It stops by counting up to the map size instead of looking for an end marker. It also
 * records the backing hash map's modCount and fails fast if that changes by any route other than
 * its own remove.
 */
package unnamed

import java.util.ConcurrentModificationException

internal class PersistentMapIterator<K, V>(
    private var nextKey: K?,
    private val map: OrderedMutableMap<K, V>
) : MutableIterator<Map.Entry<K, V>> {

    private var lastKey: Any? = ComposeUiHelper.TYPE_12
    private var count = 0
    private var canRemove = false
    private var expectedModCount = map.hashMap.modCount

    override fun hasNext(): Boolean = count < map.size

    override fun next(): EqualityCheck<K, V> {
        if (map.hashMap.modCount != this.expectedModCount) {
            ThrowUtils.throwConcurrentModification()
        }

        if (!hasNext()) {
            Unreachable.noSuchElement()
        }

        // Saving the key before advancing lets remove delete the entry that was just returned.
        lastKey = nextKey
        canRemove = true
        count++

        val entry = map.hashMap[nextKey] as EqualityCheck<K, V>?
            ?: throw ConcurrentModificationException(
                "Hash code of a key ($nextKey) has changed after it was added to the persistent map."
            )

        nextKey = entry.next as K

        return entry
    }

    override fun remove() {
        if (!canRemove) throw IllegalStateException()

        map.remove(lastKey)
        lastKey = null
        canRemove = false
        // Adopts the modCount change caused by its own removal so the next call does not throw.
        expectedModCount = map.hashMap.modCount
        // Removal shrinks map.size, so count drops too and hasNext keeps comparing against the
        // same number of remaining entries.
        count--
    }
}
