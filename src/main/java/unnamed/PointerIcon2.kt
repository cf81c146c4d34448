package unnamed

class PointerIcon2(@JvmField val type: Int) : PointerIconSource {

    // Equal only to instances of exactly this class with the same type.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (PointerIcon2::class.java != other?.javaClass) return false
        other as PointerIcon2
        return type == other.type
    }

    /**
     * The type alone is the hash, which matches equals comparing only type.
     */
    override fun hashCode() = type

    override fun toString() = "AndroidPointerIcon(type=$type)"
}
