package com.sollavik.ancode.common.ui_components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * Three dots in a row; a highlight runs from left to right, each dot turning from [trackColor] to
 * [color] as it passes. The dots fill the given height and share the width evenly.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier,
    trackColor: Color,
    color: Color,
) {
    val transition = rememberInfiniteTransition(label = "loading")
    val phase by transition.animateFloat(
        initialValue = 0f,
        targetValue = 3f,
        animationSpec = infiniteRepeatable(tween(900, easing = LinearEasing), RepeatMode.Restart),
        label = "loadingPhase",
    )
    Canvas(modifier) {
        val slot = size.width / 3f
        val radius = minOf(slot, size.height) / 2f * 0.6f
        for (i in 0 until 3) {
            // 1 when the highlight is on this dot, falling to 0 one slot away.
            val nearness = (1f - kotlin.math.abs(phase - i - 0.5f)).coerceIn(0f, 1f)
            drawCircle(
                color = lerp(trackColor, color, nearness),
                radius = radius,
                center = Offset(slot * i + slot / 2f, size.height / 2f),
            )
        }
    }
}
