package unnamed

/**
 * Holds an array of [String] values.
 *
 * @property value The backing `Array`.
 */
@SerializableClass
class CharSequenceArrayValue(val value: Array<String>) : SerializableMarker {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharSequenceArrayValue) return false
        return this.value.contentEquals(other.value)
    }

    /**
     * Hashes the elements, so equal contents give equal hashes.
     */
    override fun hashCode(): Int = value.contentHashCode()

    /**
     * contentToString prints the elements; an array's own toString shows only type and identity.
     */
    override fun toString(): String = "CharSequenceArrayValue(value=${value.contentToString()})"
}
