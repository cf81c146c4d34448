/*
 * Keeps per-table observer counts for one subscription while it collects invalidations. The first
 * observer of a table sets needsSync, and a sync task runs on the database context; withContext
 * waits for it to finish before collection begins. Counts are changed under the shared lock, and a
 * duplicate index counts once per occurrence. When collection ends, each count is released; a
 * count falling from 1 to 0 sets needsSync again but starts no task.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class SubscriptionCollector(

    private val owner: TableTracker,

    private val indices: IntArray,

    private val names: Array<String>,

) {
    suspend fun FlowCollector<Any?>.collectState() {
        val states = owner.tableStates
        var changed = false
        states.lock.withLock {
            for (index in indices) {
                // A count going from 0 to 1 marks the table for sync; going from 1 to 2 changes
                // nothing else.
                if (states.observerCounts[index]++ == 0L) {
                    states.needsSync = true
                    changed = true
                }
            }
        }
        if (changed) {
            val context = coroutineContextFor(owner.database)
            withContext(context, TrackerTask(owner, null, 26))
        }

        try {
            val previous = Ref.ObjectRef<Any?>()
            // previous is shared with the collector, which keeps the last value between
            // invalidations.
            owner.invalidations.collect(TableChangeCollector(previous, this, names, indices))
        } finally {
            // Release the observer counts taken above once collection ends.
            val released = owner.tableStates
            released.lock.withLock {
                for (index in indices) {
                    if (released.observerCounts[index]-- == 1L) {
                        released.needsSync = true
                    }
                }
            }
        }
    }
}
