/*
 * Pairs an optional three-argument function with a ValueFactory as a FactoryEntry, with equality
 * requiring the same runtime class and equal function and factory.
 */
package unnamed

class FunctionFactoryPair<State0, State1, State2>(
    val function: ((State0, State1, State2) -> Any?)?,
    private val factory: ValueFactory

) : FactoryEntry {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as FunctionFactoryPair<*, *, *>

        // Separate lambda instances normally compare by identity, so pairs built from different
        // lambdas are unequal.
        if (function != other.function) return false
        if (factory != other.factory) return false

        return true
    }

    override fun hashCode(): Int {
        // A null function hashes to 0, so two pairs with null functions can still be equal.
        var result = function?.hashCode() ?: 0
        result = 31 * result + factory.hashCode()
        return result
    }
}
