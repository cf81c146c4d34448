/*
 * Waits for the long-press timeout. It then fires the owner's cancel callback, gives long-press
 * haptic feedback if the owner has a handle, marks the owner cancelled, and cancels and clears its
 * job and pending value.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalViewConfiguration
import kotlinx.coroutines.delay

private class DelayedCancelLambda(
    private val state: DelayedCancelOwner,
) {
    internal suspend fun invokeSuspend() {
        val delay = state.currentValueOf(LocalViewConfiguration).longPressTimeoutMillis
        delay(delay)

        state.emitCancel?.invoke()
        if (state.hasHandle) {
            state.currentValueOf(LocalHapticFeedback).performHapticFeedback(HapticFeedbackType.LongPress)
        }
        state.isCancelled = true

        // No suspension point follows, so the two fields below are cleared even if this code runs
        // inside the job being cancelled.
        state.job?.cancel()
        state.job = null
        state.pending = null
    }
}
