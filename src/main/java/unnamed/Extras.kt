/*
 * Wraps a map of extras, and EMPTY is one shared instance built from an empty map.
 */
package unnamed

data class Extras(val data: Map<Any?, Any?>) {
    companion object {
        val EMPTY: Extras = Extras(AnimatableFactory.toReadOnlyMap(LinkedHashMap<Any?, Any?>()))
    }
}
