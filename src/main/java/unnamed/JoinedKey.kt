/*
 * Pairs two values into one key with value equality on both parts, so it can serve as a map or set
 * key.
 */
package unnamed

class JoinedKey(val left: Any?, val right: Any?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JoinedKey) return false
        val that = other
        if (left != that.left) return false
        if (right != that.right) return false
        return true
    }

    override fun hashCode(): Int {
        // Enums hash by ordinal and null by 0, combined as left*31 + right; for ordinals 2 and 3
        // the hash is 2*31+3 = 65.
        val hashCode = (if (left is Enum<*>) left.ordinal else left?.hashCode() ?: 0) * 31
        val right = right
        return hashCode + if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0
    }

    override fun toString(): String = "JoinedKey(left=$left, right=$right)"
}
