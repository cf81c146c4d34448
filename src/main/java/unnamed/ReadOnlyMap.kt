/*
 * Adds nothing to Map, but V is covariant, so a ReadOnlyMap<K, Int> can be used where a
 * ReadOnlyMap<K, Number> is expected.
 */
package unnamed

interface ReadOnlyMap<K, out V> : Map<K, V>
