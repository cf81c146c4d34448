/*
 * Entry view that writes through to its owner's map: setValue only puts while the map's
 * modification count equals the owner's expected count, otherwise it reports concurrent
 * modification.
 */
package unnamed

class MutableMapEntry<K, V>(
    val owner: EntryOwner<K, V>
) : MutableMap.MutableEntry<K, V> {

    override val key: K =
        owner.entry.key

    var currentValue = owner.entry.value

    override val value: V
        get() = currentValue

    override fun setValue(newValue: V): V {
        val map = owner.map

        if (map.readable().modification == owner.expectedModCount) {
            val previous = currentValue

            map.put(key, newValue)
            currentValue = newValue
            // Adopts the count after its own put, so this entry's next write isn't taken as
            // concurrent.
            owner.expectedModCount = map.readable().modification

            return previous
        }

        CoroutineErrors.concurrentModification()
        @Suppress("UNCHECKED_CAST")
        return null as V
    }
}
