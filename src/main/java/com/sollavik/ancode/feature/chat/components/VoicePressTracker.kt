/*
 * Follows one press-and-hold for voice input: reports the start, flips a cancel flag as the finger
 * slides up past a threshold, and on release reports that flag and the hold time.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.time.Duration
import kotlin.time.TimeSource

private suspend fun AwaitPointerEventScope.voicePressTracker(
    onPressStart: () -> Unit,
    cancelThreshold: Float,
    onCancelStateChange: (Boolean) -> Unit,
    onPressEnd: (Boolean, Duration) -> Unit,
) {
    val pressedDown = awaitFirstDown()
    onPressStart()
    val pressStartMark = TimeSource.Monotonic.markNow()
    var cancelActive = false
    while (true) {
        // Events without the first pointer are skipped, so other fingers cannot end or cancel this
        // press.
        val change = awaitPointerEvent().changes.firstOrNull { it.id == pressedDown.id } ?: continue
        // Sliding upward past the threshold arms cancellation
        val shouldCancel = pressedDown.position.y - change.position.y > cancelThreshold
        // Reports only changes: with threshold 100 and a start y of 500, y 390 arms cancel (110 >
        // 100) and y 420 disarms it.
        if (shouldCancel != cancelActive) {
            cancelActive = shouldCancel
            onCancelStateChange(shouldCancel)
        }
        if (!change.pressed) {
            onPressEnd(cancelActive, pressStartMark.elapsedNow())
            // Clears the cancel state after the end is reported, even when cancel was armed.
            onCancelStateChange(false)
            break
        }
    }
}
