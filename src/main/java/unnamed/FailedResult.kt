/*
 * Carries the Throwable of a failed outcome as a ResultState, printed as Failed(cause=...).
 */
package unnamed

data class FailedResult(val cause: Throwable) : ResultState {
    override fun toString(): String = "Failed(cause=$cause)"
}
