/*
 * Waits out an entry's display time, then marks the scheduler entry with the matching key as
 * Dismissing. The first wait is timedKey.duration. After each wait, the waited time is added to
 * the shared elapsed counter and the limit is re-read from the matching entry's spec, or taken as
 * the default if no entry matches. A duration changed in the meantime therefore lengthens or
 * shortens the wait. Waiting stops once elapsed reaches the limit or the scope is no longer
 * active.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class TimeoutLambda(
    @JvmField val timedKey: TimedKey,
    @JvmField val elapsed: Ref.ObjectRef<Duration>,
    @JvmField val scheduler: DismissScheduler,
    @JvmField val key: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        val items = scheduler.items
        val defaultDuration = timedKey.duration
        var remaining = defaultDuration
        // If the scope is already inactive, no waiting happens and the entry is marked at once.
        if (scope.isActive) {
            delay(remaining)
            while (true) {
                elapsed.element = elapsed.element + remaining
                var current: TimedEntry? = null
                val iterator = items.listIterator()
                while (iterator.hasNext()) {
                    val candidate = iterator.next() as TimedEntry
                    if (candidate.spec.key == key) {
                        current = candidate
                        break
                    }
                }
                val limit = if (current != null) current.spec.duration else defaultDuration
                if (elapsed.element >= limit) {
                    break
                }
                // For example, with elapsed at 3s and a limit raised to 5s, the next delay is 2s.
                remaining = limit - elapsed.element
                if (!scope.isActive) {
                    break
                }
                delay(remaining)
            }
        }
        // A fresh search finds the entry's current position. An index of -1 means no entry has the
        // key, and nothing is changed.
        var index = 0
        val iterator = items.listIterator()
        while (true) {
            if (!iterator.hasNext()) {
                index = -1
                break
            }
            if ((iterator.next() as TimedEntry).spec.key == key) {
                break
            }
            index++
        }
        if (index != -1) {
            val entry = items[index] as TimedEntry
            val dismissing = entry.copy(state = EntryState.Dismissing)
            // Storage is written only when the copy actually differs, so an entry already
            // Dismissing is left alone.
            if (dismissing != entry) {
                scheduler.storage.set(index, dismissing)
            }
        }
    }
}
