/*
 * Result state that holds the DecodingException of a failure and prints as Failed(error=...).
 */
package unnamed

data class FailedState(
    val error: DecodingException,
) : ResultState {
    override fun toString(): String = "Failed(error=$error)"
}
