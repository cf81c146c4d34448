/*
 * ResultState2 variant holding an error message, printed as Error(message=...).
 */
package unnamed

public data class ErrorResult2(
    public val message: String
) : ResultState2 {
    override fun toString(): String = "Error(message=$message)"
}
