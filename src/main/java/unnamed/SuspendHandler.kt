/*
 * Contract for suspending work run on a FlowContext, singly or batched.
 */
package unnamed

interface SuspendHandler {
    suspend fun run(ctx: FlowContext): Any?
    val default: Flow2?
    suspend fun runBatch(count: Int, branches: List<*>, ctx: FlowContext): Any?
}
