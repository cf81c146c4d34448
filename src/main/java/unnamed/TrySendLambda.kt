/*
 * Ignores the collector and calls trySend(0) on an owner member chosen by caseIndex.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TrySendLambda(val caseIndex: Int, val owner: FlowHolder2) : suspend (FlowCollector<*>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>) {
        // Zero picks g; every other value picks f.
        when (caseIndex) {
            0 -> owner.g.trySend(0)
            else -> owner.f.trySend(0)
        }
    }
}
