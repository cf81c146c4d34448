/*
 * Wraps a one-argument function and makes equality and hashing follow that function, so equal
 * functions give equal holders.
 */
package unnamed

class FunctionHolder(
    val function: Function1<Any?, Unit>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as FunctionHolder
        return function == other.function
    }

    override fun hashCode(): Int = function.hashCode()
}
