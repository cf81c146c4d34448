package com.sollavik.ancode.common.ui_components.effect

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Page background with a soft colour wash at the top: the wash fades with [alpha] and, when
 * [dynamicBackground] is on, drifts slowly. [effectBackground] off leaves the plain background.
 * [bgModifier] goes on the background layer only (e.g. to record it as a blur source).
 */
@Composable
fun BgEffectBackground(
    dynamicBackground: Boolean,
    modifier: Modifier = Modifier,
    bgModifier: Modifier = Modifier,
    effectBackground: Boolean = true,
    alpha: () -> Float = { 1f },
    content: @Composable BoxScope.() -> Unit,
) {
    val colors = MiuixTheme.colorScheme
    val drift: State<Float> = if (dynamicBackground) {
        rememberInfiniteTransition(label = "bgEffect").animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(tween(8000, easing = LinearEasing), RepeatMode.Reverse),
            label = "bgEffectDrift",
        )
    } else {
        remember { mutableFloatStateOf(0f) }
    }
    Box(modifier) {
        Box(
            Modifier
                .fillMaxSize()
                .then(bgModifier)
                .drawBehind { drawRect(colors.background) }
                .graphicsLayer { this.alpha = if (effectBackground) alpha().coerceIn(0f, 1f) else 0f }
                .drawBehind {
                    val top = size.height * (0.45f + 0.1f * drift.value)
                    drawRect(
                        Brush.verticalGradient(
                            listOf(colors.primaryContainer, colors.tertiaryContainer, Color.Transparent),
                            startY = 0f,
                            endY = top,
                        )
                    )
                }
        )
        content()
    }
}

/** The effect is drawn with plain Compose, so every API level supports it. */
fun isBgEffectSupported(): Boolean = true
