package unnamed

/**
 * Holds no callbacks: the close callback is always unset, so every instance is equal to every other.
 */
class Callbacks2 {
    override fun equals(other: Any?): Boolean = this === other || other is Callbacks2

    /**
     * Constant hash, because equals treats every instance as equal.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String = "Callbacks(onClose=null)"
}
