/*
 * Turns IntArray snapshots into sets of changed keys. The first snapshot emits every key. Each
 * later snapshot compares the old and new values at indexes[i] for the key at position i, and
 * emits only the differing keys. An empty set is not emitted. Example: keys [a, b], indexes [0,
 * 2], old [1, 5, 7] and new [1, 6, 8] emit {b}.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChangedKeysCollector(
    private val previous: Ref.ObjectRef<IntArray?>,
    private val collector: FlowCollector<Set<String>>,
    private val keys: Array<String>,
    private val indexes: IntArray,
) : FlowCollector<IntArray> {
    suspend fun collectChangedKeys(newIndexes: IntArray) {
        val previousValue = previous.element
        if (previousValue == null) {
            collector.emit(keys.toSet())
        } else {
            val changed = ArrayList<String>()
            var position = 0
            for (key in keys) {
                val current = position++
                val stored = previous.element
                if (stored == null) {
                    Require.fail("Required value was null.")
                    return
                }
                // A key counts as changed when its slot differs between the old and new snapshot
                val differs = stored[indexes[current]] != newIndexes[indexes[current]]
                if (differs) changed.add(key)
            }
            if (changed.isNotEmpty())
                collector.emit(changed.toSet())
        }
        // Stored even when nothing changed, so the next snapshot is compared with this one.
        previous.element = newIndexes
    }

    override suspend fun emit(value: IntArray) {
        return collectChangedKeys(value)
    }
}
