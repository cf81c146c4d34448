/*
 * Turns flowProvider into a snapshot flow, which emits when the snapshot state it reads changes,
 * and collects it through a ResultCollector that shares a fresh event ref, the scope and
 * collector.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

internal class CollectFlowLambda(
    private val flowProvider: () -> Any?,
    public val collector: (Any?, Any?) -> Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val eventRef = Ref.ObjectRef<Any?>()
        val flow = snapshotFlow(flowProvider)
        flow.collect(ResultCollector(eventRef, scope, collector))
    }
}
