/*
 * Matches a pair only when both values equal first and second.
 */
package unnamed

interface PairMatcher {
    val first: Any?
    val second: Any?

    fun matches(first: Any?, second: Any?): Boolean =
        first == this.first && second == this.second
}
