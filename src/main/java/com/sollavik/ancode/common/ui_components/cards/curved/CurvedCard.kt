/*
 * Draws a card whose background is cut along a top and/or bottom sine-wave edge that scrolls
 * endlessly, with the caller's content laid over it. CurvedCard clips the box to the configured
 * shape and runs an infinite transition that sweeps a phase from 0 to 2π. It hands that phase
 * State to drawWaveCanvas inside a Canvas the size of the box. drawWaveCanvas traces one closed
 * outline (top edge left to right, bottom edge right to left), clips to it, and fills it with the
 * image or the gradient. The content box is declared after the Canvas, so it draws above the fill.
 */
package com.sollavik.ancode.common.ui_components.cards.curved

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import kotlin.math.PI
import kotlin.math.max
import kotlin.math.sin

/**
 * 一个带有动态波浪裁剪效果的精美卡片
 * * 这个组件支持多种自定义选项，包括波浪形状、动画效果和内容布局等
 *
 * @param modifier 修饰符
 * @param config 卡片外观配置（形状、波浪、背景、内边距等）
 * @param animConfig 波浪动画配置
 * @param content 卡片内容
 */
@Composable
fun CurvedCard(
    modifier: Modifier = Modifier,
    config: CurvedCardConfig = CurvedCardConfig(),
    animConfig: CurvedCardAnimConfig = CurvedCardAnimConfig(),
    content: @Composable () -> Unit = {},
) {
    // Read here during composition because drawWaveCanvas runs outside a composable and needs it
    // to turn waveHeight into pixels.
    val density = LocalDensity.current

    Box(
        modifier = modifier.clip(shape = config.shape),
        contentAlignment = Alignment.TopStart
    ) {
        // 创建无限循环的动画
        val infiniteTransition = rememberInfiniteTransition(label = "wave_animation")
        // Linear easing with Restart advances the phase at a constant rate and jumps from 2π back
        // to 0, which looks seamless because sin repeats every 2π.
        val phase = infiniteTransition.animateFloat(
            initialValue = 0f, targetValue = 2f * PI.toFloat(), animationSpec = infiniteRepeatable(
                animation = tween(
                    durationMillis = animConfig.animationDurationMs,
                    easing = LinearEasing
                ),
                repeatMode = RepeatMode.Restart
            ), label = "phase_shift"
        )

        // The State itself is passed rather than its value, so the phase is read while drawing and
        // each animation frame only invalidates the draw.
        Canvas(modifier = Modifier.matchParentSize()) {
            drawWaveCanvas(
                config, density, animConfig, phase, this
            )
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(config.contentPadding),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}

/**
 * 按配置构建波浪路径，并在裁剪区域内绘制背景图片或渐变
 *
 * @param config 卡片外观配置
 * @param density 用于将波浪高度转换为像素
 * @param animConfig 波浪动画配置
 * @param phase 当前波浪相位
 * @param scope 绘制作用域
 */
private fun drawWaveCanvas(
    config: CurvedCardConfig,
    density: Density,
    animConfig: CurvedCardAnimConfig,
    phase: State<Float>,
    scope: DrawScope
) {
    val canvasWidth = scope.size.width
    val canvasHeight = scope.size.height

    // 计算波浪参数
    val segments = config.waveSegments ?: max((canvasWidth / 120f).toInt(), 1)
    val spacingPx = with(density) { config.waveHeight.toPx() }

    val path = Path()
    // With waveSegments null, a 600 px wide canvas gets 5 waves; with samplesPerWave 20 that is
    // 100 samples and dx of 6 px. The max keeps totalSamples at least 1, so dx never divides by
    // zero.
    val totalSamples = max(config.samplesPerWave * segments, 1)
    val dx = canvasWidth / totalSamples.toFloat()

    // 构建波浪路径
    val yAxisSpacingNum = 0.6f

    // 从左上角开始
    path.moveTo(
        0f, if (config.topCurveEnable) {
            spacingPx // 如果启用了顶部曲线，从spacing高度开始
        } else {
            0f // 如果没有启用顶部曲线，直接从左上角开始
        }
    )

    // 绘制顶部波浪（如果启用）
    if (config.topCurveEnable) {
        // Negating the phase reverses the direction the wave scrolls.
        val phaseShift = if (animConfig.animateTopWave) {
            if (animConfig.reverseAnimationTop) -phase.value else phase.value
        } else 0f

        for (i in 0..totalSamples) {
            val x = i * dx
            // x/canvasWidth runs from 0 to 1, so the angle spans exactly segments full periods and
            // the edge ends at the height it started from.
            val angle =
                2f * PI.toFloat() * segments * (x / canvasWidth) + phaseShift
            // The edge swings by 0.6 of spacing around spacing; for 32 px it stays between 12.8
            // and 51.2 px, never above the canvas top.
            val y = spacingPx + sin(angle) * spacingPx * yAxisSpacingNum
            path.lineTo(x, y)
        }
    } else {
        // 如果顶部不启用曲线，则直接到达右上角
        path.lineTo(canvasWidth, 0f)
    }

    // 连接到右侧
    if (config.bottomCurveEnable) {
        // 右下角的点
        path.lineTo(canvasWidth, canvasHeight - spacingPx)

        // 绘制底部波浪（反向，从右到左）
        for (i in totalSamples downTo 0) {
            // Walking downTo keeps the outline continuous, running back from the right side to the
            // left.
            val x = i * dx
            val phaseShift = if (animConfig.animateBottomWave) {
                if (animConfig.reverseAnimationBottom) -phase.value else phase.value
            } else 0f
            val angle = 2f * PI.toFloat() * segments * (x / canvasWidth) + phaseShift
            // Mirrors the top formula around canvasHeight - spacing, so with 32 px the edge stays
            // between height-51.2 and height-12.8.
            val y = canvasHeight - spacingPx + sin(angle) * spacingPx * yAxisSpacingNum
            path.lineTo(x, y)
        }
    }
    // 如果底部不启用曲线，连接到右下角，然后到左下角
    else {
        // Without a bottom wave, the outline drops straight down the right side and runs along the
        // bottom.
        path.lineTo(canvasWidth, canvasHeight)
        path.lineTo(0f, canvasHeight)
    }

    // Joins the last point at x=0 back to the start, forming the left edge.
    path.close()

    // 使用路径裁剪画布并绘制内容
    scope.clipPath(path) {
        // Copied to a local so the null check can narrow its type.
        val image = config.image
        // The image is stretched to the canvas size truncated to whole pixels; otherwise the
        // gradient covers the canvas. Either way only the part inside the path shows.
        if (image != null) {
            // 使用图片填充
            drawImage(
                image = image,
                dstSize = IntSize(canvasWidth.toInt(), canvasHeight.toInt()),
                alpha = config.imageAlpha
            )
        } else {
            // 使用渐变填充
            drawRect(brush = config.gradient, size = Size(canvasWidth, canvasHeight))
        }
    }
}
