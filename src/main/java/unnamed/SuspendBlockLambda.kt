/*
 * Adapts a suspend block that takes Any? into a suspend (Any?) -> Unit. typeId chooses how the
 * parameter is cast or wrapped before the block runs, and the block's result is discarded.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector

class SuspendBlockLambda(
    val block: suspend (Any?) -> Any?,
    val typeId: Int
) : suspend (Any?) -> Unit {

    override suspend fun invoke(param: Any?) {
        when (typeId) {
            0 -> {
                // (ContainerContext) -> Unit
                block(param as ContainerContext)
            }
            // Ids 1 to 3 share one path, which builds a new wrapper around the context on every
            // call.
            1, 2, 3 -> {
                // (ChatEffectCollector) -> Unit
                val callbacks = ChatEffectCollector(param as ContainerContext)
                block(callbacks)
            }

            4 -> {
                // (CoroutineScope) -> Unit
                block(param as CoroutineScope)
            }

            else -> {
                // Any other id treats the parameter as a FlowCollector, and the call returns only
                // once the scope's children finish.
                val collector = param as FlowCollector<*>
                coroutineScope(CollectorScopeLambda(collector, block, null))
            }
        }
    }
}
