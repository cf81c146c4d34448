/*
 * Mutable set view over a BackingMap whose behavior is picked by mode: mode 0 acts as an entry
 * set, matching and removing Map.Entry elements by key and value, and any other mode acts as a key
 * set. Both modes reject add with UnsupportedOperationException, while clear, remove and size go
 * straight to the map, so changes made through the view change the map.
 */
package unnamed

import kotlin.collections.AbstractMutableSet

class MapView(
    val mode: Int,
    val map: BackingMap
) : AbstractMutableSet<Any?>() {

    override fun add(element: Any?): Boolean = when (mode) {
        0 -> throw UnsupportedOperationException()
        else -> throw UnsupportedOperationException()
    }

    override fun clear() = when (mode) {
        0 -> map.clear()
        else -> map.clear()
    }

    override fun contains(element: Any?): Boolean = when (mode) {
        0 -> {
            if (element !is Map.Entry<*, *>) {
                false
            } else {
                val value = map.get(element.key)
                // A null lookup can mean either a missing key or a null value, so an entry with a
                // null value matches only when containsKey confirms the key is present.
                if (value != null) {
                    value == element.value
                } else {
                    element.value == null && map.containsKey(element.key)
                }
            }
        }
        else -> map.containsKey(element)
    }

    override fun iterator(): MutableIterator<Any?> = when (mode) {
        0 -> EntryIterator2(map)
        else -> {
            val array = Array<ww8>(8) { yw8(1) }
            ArrayBackedHandler(map, array)
        }
    }

    override fun remove(element: Any?): Boolean = when (mode) {
        // Elements that are not entries are ignored; otherwise removal succeeds only when the key
        // currently maps to that exact value.
        0 -> if (element !is Map.Entry<*, *>) {
            false
        } else map.remove(element.key, element.value)

        else -> if (!map.containsKey(element)) {
            false
        } else {
            map.remove(element)
            true
        }
    }

    override val size: Int
        get() = when (mode) {
            0 -> map.size
            else -> map.size
        }
}
