/*
 * Runs as the settle coroutine: it picks an end of the horizontal range, animates offsetX there
 * over 250 ms and then reports the bias. The vertical offset stays unchanged.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.CoroutineScope

/** Animates the button to the closer horizontal edge and then reports the resulting bias. */
internal class SnapToEdgeLambda(
    private val rangeX: Float,
    private val fabPx: Float,
    private val maxWpx: Float,
    private val onBiasChange: (Float, Float) -> Unit,
    private val offsetX: MutableFloatState,
    private val rangeY: Float,
    private val offsetY: MutableFloatState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var targetEdge = 0f
        if (rangeX > 0f) {
            // Compares offsetX plus half the button with half the width. With width 400 and a 52
            // px button, offsetX 174 or more goes right to 324, and 150 goes left to 0.
            if (offsetX.floatValue + fabPx / 2f >= maxWpx / 2f) {
                targetEdge = rangeX
            }
        }
        Animatable(offsetX.floatValue).animateTo(targetEdge, animationSpec = tween(durationMillis = 250)) {
            offsetX.floatValue = value
        }
        val (biasX, biasY) = currentBias(rangeX, rangeY, offsetX, offsetY)
        // Reached only if animateTo completes, because cancellation throws out of it first.
        onBiasChange(biasX, biasY)
    }
}
