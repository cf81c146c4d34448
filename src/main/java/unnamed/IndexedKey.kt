/*
 * Pairs an AppContextHolder key with an index and counts two instances equal only when both parts
 * match.
 */
package unnamed

internal class IndexedKey(
    @JvmField val key: AppContextHolder,
    @JvmField val index: Int
) : AppContextHolder() {
    override fun equals(other: Any?): Boolean {
        return other is IndexedKey && 
            other.key == this.key && 
            other.index == this.index
    }

    override fun hashCode(): Int {
        // Starts from the index, then multiplies by 31 and adds the key's hash.
        var result = index
        result = 31 * result + key.hashCode()
        return result
    }
}
