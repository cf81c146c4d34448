/*
 * Declares one suspending operation that returns an untyped result when it is run.
 */
package unnamed

interface ContinuationCallback {
    suspend fun execute(): Any?
}
