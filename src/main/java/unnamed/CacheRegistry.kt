/*
 * Wraps one LinkedHashMap that serves, depending on the methods used, as a class-to-initializer
 * registry, a table of CacheEntry values keyed by WorkGenerationalId, or a header table mapping
 * lowercased names to value lists. Each method casts keys or values to the type its role expects,
 * so mixing roles on one instance makes those casts fail.
 */
package unnamed

import java.util.Locale
import kotlin.reflect.KClass

internal class CacheRegistry {

    /**
     * Modes 3, 4 and any other value give plain insertion order.
     */
    constructor(mode: Int) {
        // Mode 1 keeps the entries in access order.
        map = when (mode) {
            1 -> LinkedHashMap(0, 0.75f, true)
            3 -> LinkedHashMap()
            4 -> LinkedHashMap()
            else -> LinkedHashMap()
        }
    }

    val map: LinkedHashMap<Any, Any?>

    fun putInitializer(
        clazz: KClass<*>,
        f: (Any?) -> Any?
    ) {
        // A second initializer for the same class is rejected rather than replacing the first.
        if (!map.containsKey(clazz)) {
            map.put(clazz, ClassInitializer(clazz, f))
        } else {
            throw IllegalArgumentException(
                "A `initializer` with the same `clazz` has already been added: ${clazz.qualifiedName}."
            )
        }
    }

    /**
     * Initializers are passed as varargs in the map's iteration order, and any value that is not
     * an initializer fails the cast.
     */
    fun build(): InitializerViewModelFactory {
        return InitializerViewModelFactory(
            initializers = *(map.values as Collection<ClassInitializer<*>>).toTypedArray()
        )
    }

    fun removeByKey(key: WorkGenerationalId): CacheEntry? {
        return map.remove(key) as CacheEntry?
    }

    fun removeByName(workSpecId: String): List<CacheEntry> {
        // Matches are collected into a separate map first, because removing from [map] while
        // filtering it would throw ConcurrentModificationException.
        val matches = map.filter { (key, _) -> (key as WorkGenerationalId).workSpecId == workSpecId }

        matches.keys.forEach { map.remove(it) }

        return matches.values.toList() as List<CacheEntry>
    }

    fun getOrCreate(id: WorkGenerationalId): CacheEntry {
        // Creates and stores an entry on the first request; later calls with an equal id return
        // that same entry.
        return map.getOrPut(id) { CacheEntry(id) } as CacheEntry
    }

    fun setCacheControl(value: String) {
        // The lowercased name replaces any earlier list with a single-value list.
        val key = "Cache-Control".lowercase(Locale.ROOT)
        map[key] = mutableListOf(value)
    }
    /**
     * Each list is copied, so later edits here leave the lists in values.data unchanged.
     */
    constructor(values: Values) {
        map = values.data
            .mapValuesTo(LinkedHashMap<Any, Any?>()) {
                it.value.toMutableList()
            }
    }
}
