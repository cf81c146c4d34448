/*
 * Runs a loop that merges batched frame states from the owner's queue into stateRef, records each
 * state's x/y position in the owner's trackers, and reports that position to scope through
 * owner.transform. The loop ends when a state is done. stateRef is shared with the caller, so the
 * newest merged state stays visible there after each step and after an early return.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

class FrameLoopCollector(
    private val owner: TouchBatcher,
    private val stateRef: Ref.ObjectRef<FrameState>,
) {
    suspend fun collect(scope: DurationAdder) {
        var state = stateRef.element

        val f = owner.transform
        f.isZeroOffset(scope.add(1, f.invert(f.isZeroOffset(state.position))))

        if (stateRef.element.isDone) {
            return
        }
        var channel = owner.queue

        do {
            stateRef.element = coroutineScope {
                mergeAll(channel)
            }
            state = stateRef.element
            addSample(state)

            // Any further state taken from the queue is also recorded and merged into the current
            // state before the position is reported.
            val queued = TouchBatcher.handleEvent(owner.queue)

            if (queued != null) {
                addSample(queued)
                val next = stateRef.element.merge(queued)
                stateRef.element = next
                state = next
            }

            f.isZeroOffset(scope.add(1, f.invert(f.isZeroOffset(state.position))))
            if (stateRef.element.isDone) {
                return
            }
            channel = owner.queue
        } while (true)
    }

    // Feeds the packed x/y position of a sample into the per-axis trackers.
    private fun addSample(sample: FrameState) {
        val trackers = owner.trackers
        val time = sample.time
        val position = sample.position
        (trackers.xAxis as FloatArrayHolder).add(Float.fromBits((position shr 32).toInt()), time)
        (trackers.yAxis as FloatArrayHolder).add(Float.fromBits((position and 0xffffffffL).toInt()), time)
    }
}
