package unnamed

import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Waits until the notification whose entry key is [itemKey] has been shown for its
 * full duration, adding the waited time to [elapsedRef], and then marks it as dismissing.
 * The remaining duration is re-read from the item after every wait.
 */
suspend fun CoroutineScope.dismissTimerLambda(
    currentEntry: ExecutionSource,
    elapsedRef: Ref.ObjectRef<Duration>,
    host: NotificationHost,
    itemKey: Any?,
) {
    val items = host.items
    val defaultDuration = currentEntry.duration
    var wait = defaultDuration
    while (isActive) {
        // The remaining time is recomputed after every wait. With a default of 4s and a remaining
        // duration that grows to 6s, the first pass waits 4s and the second waits 2s.
        delay(wait)
        elapsedRef.element = elapsedRef.element + wait
        val current = items.firstOrNull { it.entry.key == itemKey }
        // If the item has been removed, the total falls back to the duration read at the start.
        val total = if (current != null) current.entry.remainingDuration else defaultDuration
        if (elapsedRef.element >= total) {
            break
        }
        wait = total - elapsedRef.element
    }

    val index = items.indexOfFirst { it.entry.key == itemKey }
    if (index != -1) {
        val item = items[index]
        val dismissing = item.copy(state = NotificationState.Dismissing)
        // An item that is already dismissing is not written again.
        if (dismissing != item) {
            host.itemStore.set(index, dismissing)
        }
    }
}
