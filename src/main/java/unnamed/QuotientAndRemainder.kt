/*
 * Holds a division's quotient and remainder; the hash combines both parts with the multiplier 31.
 */
package unnamed

data class QuotientAndRemainder(
    val quotient: LargeInteger,
    val remainder: LargeInteger
) {
    override fun hashCode(): Int {
        return quotient.hashCode() * 31 + remainder.hashCode()
    }
}
