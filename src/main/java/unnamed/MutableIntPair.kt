/*
 * Mutable pair of nullable ints with value equality. provideValue returns a fresh copy, and
 * toString prints a missing side as question marks, so (3, null) gives "3-??".
 */
package unnamed

class MutableIntPair(
    override var first: Int?,
    override var second: Int?
) : MutablePairFields, ValueProvider {

    override fun provideValue() = MutableIntPair(first, second)

    override fun equals(other: Any?): Boolean {
        return other is MutableIntPair
                && first == other.first
                && second == other.second
    }


    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "${first ?: "??"}-${second ?: "??"}"
    }

}
