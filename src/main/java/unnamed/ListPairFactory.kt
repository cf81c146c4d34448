/*
 * Creates ListPairPoint3D values from two fixed lists and the given id. Two factories are equal
 * when both lists are equal, and the hash combines both list hashes.
 */
package unnamed

import java.util.ArrayList

class ListPairFactory(
    private val first: ArrayList<Any?>,
    private val second: ArrayList<Any?>,
) : Point3DFactory {
    override fun create(id: NullableTarget): Point3D = ListPairPoint3D(first, second, id)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListPairFactory) return false
        return first == other.first && second == other.second
    }

    override fun hashCode(): Int = first.hashCode() * 31 + second.hashCode()
}
