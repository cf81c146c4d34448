/*
 * Waits for the timeout read from the owner's timing local, then fires the long press. It runs
 * onLongPress if set, plays haptic 0 when enabled, sets longPressFired, and clears longPressJob
 * and pendingPress.
 */
package unnamed

import kotlinx.coroutines.delay

class DelayedCancelJob(
    private val owner: PressNode
) {
    suspend fun run() {
        val duration = (ModifierExtensions2.currentLocal(
            owner,
            LocalTheme.timing
        ) as StateHolder4).timeoutMillis()
        // If the coroutine is cancelled during delay, delay throws and none of the steps below
        // run.
        delay(duration)
        owner.onLongPress?.invoke()
        if (owner.hapticsEnabled) {
            ((ModifierExtensions2.currentLocal(
                owner,
                LocalTheme.haptics
            ) as HapticSource) as HapticPerformer).perform(0)
        }
        owner.longPressFired = true
        owner.longPressJob?.cancel()
        owner.longPressJob = null
        owner.pendingPress = null
    }
}
