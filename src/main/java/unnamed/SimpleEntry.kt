/*
 * Map entry whose equality and hash are computed from its key and value.
 */
package unnamed

/**
 * Read-only map entry holding a [key] and its [value].
 */
internal class SimpleEntry(override val key: Any?, override val value: Any?) : Map.Entry<Any?, Any?> {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        
        // Only another SimpleEntry can be equal, so other Map.Entry types with the same key and
        // value compare unequal.
        if (other !is SimpleEntry) {
            return false
        }
        
        if (this.key != other.key) {
            return false
        }
        
        if (this.value != other.value) {
            return false
        }
        
        return true
    }
    
    override fun hashCode(): Int {
        // A null part hashes as 0; a key hash of 1 and a value hash of 2 give 31*1+2 = 33.
        var result = (key?.hashCode() ?: 0)
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
    
    override fun toString(): String {
        return "MapEntry(key=$key, value=$value)"
    }
}
