/*
 * Turns drag gestures into moves of the shared offsets, clamped to their ranges. Whether a drag
 * ends normally or is cancelled, the button is sent towards a horizontal edge through
 * snapToNearestEdge.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Moves the button while dragging and lets it settle at the nearest edge when the drag ends. */
internal class DragHandlerLambda(
    private val settleJob: MutableState<Job?>,
    private val scope: CoroutineScope,
    private val rangeX: Float,
    private val fabPx: Float,
    private val maxWpx: Float,
    private val onBiasChange: (Float, Float) -> Unit,
    private val offsetX: MutableFloatState,
    private val rangeY: Float,
    private val offsetY: MutableFloatState,
) : PointerInputEventHandler {
    /**
     * Runs as the pointerInput handler and restarts when that modifier's keys change, so the
     * captured ranges match the current layout.
     */
    override suspend fun PointerInputScope.invoke() {
        // Drag start cancels any settle animation so the finger takes over from the button's
        // current spot. Each move adds the delta and clamps it, so offsetX 320 plus a 10 px move
        // with rangeX 324 gives 324.
        detectDragGestures(
            onDragStart = {
                settleJob.value?.cancel()
            },
            onDragEnd = {
                snapToNearestEdge(scope, settleJob, rangeX, fabPx, maxWpx, onBiasChange, offsetX, rangeY, offsetY)
            },
            onDragCancel = {
                snapToNearestEdge(scope, settleJob, rangeX, fabPx, maxWpx, onBiasChange, offsetX, rangeY, offsetY)
            },
            onDrag = { change, dragAmount ->
                change.consume()
                offsetX.floatValue = (dragAmount.x + offsetX.floatValue).coerceIn(0f, rangeX)
                offsetY.floatValue = (dragAmount.y + offsetY.floatValue).coerceIn(0f, rangeY)
            }
        )
    }
}
