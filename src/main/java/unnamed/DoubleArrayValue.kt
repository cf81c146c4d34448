/*
 * Serializable wrapper around a DoubleArray; hash and string form are computed from the elements,
 * so [1.0, 2.0] prints as DoubleArrayValue(value=[1.0, 2.0]).
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class DoubleArrayValue(val value: DoubleArray) : SerializableMarker {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DoubleArrayValue) return false

        // compares array contents, not references
        if (!value.contentEquals(other.value)) return false

        return true
    }

    override fun hashCode(): Int {
        return value.contentHashCode()
    }

    override fun toString(): String {
        return "DoubleArrayValue(value=${value.contentToString()})"
    }
}
