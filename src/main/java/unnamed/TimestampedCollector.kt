/*
 * Advances a shared counter and stores a TimedFloat stamped with it under the time key. It then
 * zeroes the store's target and collects the flow through a TimestampedStep. The step shares the
 * previous value, previous time and accumulated total with this call through Ref holders.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * Registers a new timed entry under the given time key and collects the flow through a step that updates it.
 */
class TimestampedCollector(
    private val clock: LongCounter,
    private val entries: MutableMap<Long, TimedFloat>,
    private val store: AnimatedListState,
    private val context: Int
) {

    suspend fun collectTimed(time: Long, flow: Flow<S1>) {
        // Adds 1 to an even count and 2 to an odd one, so the new count is always odd: 4 becomes 5
        // and 5 becomes 7.
        val now = clock.getCount().let {
            val odd = (it and 1L) != 0L
            clock.getCount() + if (odd) 2 else 1
        }
        (clock.state as LongState).update(now)
        val timed = clock.getCount().let {
            TimedFloat(it)
        }
        // An entry already held under the same time key is replaced.
        entries[time] = timed
        store.targetValue = 0f
        val previousValue = Ref.FloatRef()
        // Starts as NaN rather than zero, so every numeric comparison with it is false until a
        // real value is stored.
        previousValue.element = Float.NaN
        val accumulated = Ref.FloatRef()
        val previousTime = Ref.LongRef()
        MapUtils2.collectFlowSteps(
            flow.onEach(
                TimestampedStep(
                    previousValue,
                    previousTime,
                    accumulated,
                    timed,
                    clock,
                    store,
                    null)
            ),
            store.animatable,
            context
        )

    }
}
