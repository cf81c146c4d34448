/*
 * Equality and hash delegate to the wrapped map. Only an object of exactly this class can be
 * equal.
 */
package unnamed

class MapWrapper(val map: Map<*, *>) : MapConfig2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as MapWrapper
        return map == other.map
    }

    override fun hashCode(): Int {
        return map.hashCode()
    }
}
