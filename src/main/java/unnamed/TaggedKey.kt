/*
 * Key whose equality depends only on its exact runtime class and tag. values never affect equals
 * or hashCode.
 */
package unnamed

abstract class TaggedKey(val tag: String, val values: Set<Any?>) {
    final override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as TaggedKey
        return tag == other.tag
    }

    final override fun hashCode() = tag.hashCode()
}
