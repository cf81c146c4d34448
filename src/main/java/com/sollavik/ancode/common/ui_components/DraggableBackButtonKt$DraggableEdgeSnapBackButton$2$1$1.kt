package com.sollavik.ancode.common.ui_components

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

/** Keeps the stored offsets inside the draggable range after the range changes. */
internal class ClampOffsetLambda(
    private val rangeX: Float,
    private val rangeY: Float,
    private val offsetX: MutableFloatState,
    private val offsetY: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Without this clamp, an offset beyond a shrunken range would draw the button outside the
     * container until the next drag.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        offsetX.floatValue = offsetX.floatValue.coerceIn(0f, rangeX)
        offsetY.floatValue = offsetY.floatValue.coerceIn(0f, rangeY)
    }
}
