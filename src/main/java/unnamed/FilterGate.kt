/*
 * Works out whether a form passes all its registered listeners and stores that boolean in the
 * form's meta target. updateState reads the form's current value, runs evaluateAll with
 * stopAtFirstFailure set to true, and writes the result. evaluateAll returns true for an empty
 * listener set. Otherwise it asks each listener's OptionsState to recompute on its transformed
 * value and returns true only if every recompute is true.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

class FilterGate(
    val holder: FormState,
    val predicate: (Any?) -> Any?,
) : FilterHost {

    val self: FilterGate = this

    val listeners = BackingSet()

    /**
     * Because the extra buffer is unbounded, emitters are never suspended by a full buffer.
     */
    val events = MutableSharedFlow<ContractDefinition>(extraBufferCapacity = Int.MAX_VALUE)

    val stateHolder = holder.meta

    companion object {
        @JvmStatic
        fun updateState(gate: FilterGate) {
            val form = gate.holder
            val value = form.value.value
            val meta = form.meta
            val result = gate.evaluateAll(value, true)
            meta.target.value = result
        }
    }

    /**
     * With stopAtFirstFailure set, the loop stops at the first recompute that returns false, so
     * later listeners are never recomputed. Without it, every listener runs and recompute receives
     * false instead of true.
     */
    fun evaluateAll(value: FieldPathSegment, stopAtFirstFailure: Boolean): Boolean {
        val set = listeners
        if (stopAtFirstFailure) {
            val items = set.items
            if (items.isEmpty()) {
                return true
            }
            val iterator = items.iterator()
            var options: OptionsState
            do {
                if (!iterator.hasNext()) {
                    return true
                }
                options = (iterator.next() as OptionsEntry).state
            } while (options.recompute(options.transform(value), true))
            return false
        }
        // Evaluate every listener before combining the results
        val items = set.items
        val list = ArrayList<Boolean>(items.size)
        val iterator2 = items.iterator()
        while (iterator2.hasNext()) {
            val options = (iterator2.next() as OptionsEntry).state
            list.add(
                options.recompute(options.transform(value), false)
            )
        }
        if (list.isEmpty()) {
            return true
        }
        val iterator3 = list.iterator()
        do {
            if (!iterator3.hasNext()) {
                return true
            }
        } while (iterator3.next())
        return false
    }
}
