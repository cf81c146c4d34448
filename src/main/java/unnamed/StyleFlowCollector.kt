/*
 * Acts as a suspend function over a coroutine scope that collects from a PagingFlowHolder. It uses
 * the holder's flow when classId is 0 and the holder's latestSource values for any other classId.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/** Collects one of the holder's flows, switching to [context] unless it is empty. */
internal class StyleFlowCollector(
    private val context: CoroutineContext,
    private val holder: PagingFlowHolder,
    private val classId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flowPagingData = this.holder
        when (classId) {
            0 -> {
                val collector = flowPagingData.flow
                val context = this.context
                // With an empty context the flow is collected directly in the caller's context;
                // otherwise ContextCollector does the work inside withContext, given mode 0 here.
                if (context == EmptyCoroutineContext) {
                    // collectLatest cancels the running handler whenever a newer value arrives.
                    collector.collectLatest(SuspendLambdaDispatcher(flowPagingData, null, 2))
                } else {
                    withContext(context, ContextCollector(flowPagingData, null, 0))
                }
            }
            else -> {
                val latestSource = flowPagingData.latestSource
                val delegateNullable = latestSource.values
                val context2 = this.context
                if (context2 == EmptyCoroutineContext) {
                    // Null values are dropped before they reach ChannelForwarder.
                    delegateNullable.filterNotNull().collect(ChannelForwarder(7, flowPagingData))
                } else {
                    withContext(context2, ContextCollector(flowPagingData, null, 1))
                }
            }
        }
    }
}
