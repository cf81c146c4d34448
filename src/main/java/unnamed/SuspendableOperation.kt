/*
 * Declares one suspending operation over four inputs that returns an untyped result.
 */
package unnamed

interface SuspendableOperation {
    suspend fun execute(
        bag: DataState,
        source: Any?,
        scope: FlowContext,
        owner: MutexLocker
    ): Any?
}
