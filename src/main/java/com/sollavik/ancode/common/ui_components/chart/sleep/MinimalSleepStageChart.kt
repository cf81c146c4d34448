/*
 * Draws a compact sleep-stage timeline on a Canvas. The input segments are merged first, and each
 * one becomes a rounded bar: its horizontal span is proportional to where it falls between the
 * first start and the last end, and its row is the stage's position in LaneOrder. Every size is
 * derived from the canvas height, so the chart scales with whatever height the modifier gives it.
 * Gradient connectors are painted first and the bars afterwards, so the bars sit on top.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant

/**
 * 迷你睡眠阶段条形图：无阶段标签、无坐标轴，只用 **圆角柱 + 渐变连接段** 同时表达「睡眠阶段」与「时间方向」。
 *
 * ## 视觉结构
 *
 * - **圆角柱**：柱的水平位置与宽度按该阶段的起止时间映射到图表宽度，宽度不小于最窄柱宽。
 * - **垂直位置**：布局高度均分为四条轨道，每个阶段按其在 [LaneOrder] 中的位置占一条轨道。
 * - **渐变段**：仅在 [connectAdjacentStages] 开启且相邻两段轨道不同时绘制；位于前一段结束处，两端透明，
 *   由前一段颜色过渡到后一段颜色。
 *
 * @param modifier       画布修饰符
 * @param segments       有序的睡眠阶段列表；绘制前先经 mergeConsecutive 合并
 * @param capsuleHeightRatio 柱高占轨道高度比例
 * @param minCapsuleWidthRatio 最窄柱宽占柱高比例，保证极短阶段可读
 * @param cornerRadiusRatio 圆角半径占柱高比例
 * @param connectionRatio 连接渐变段宽度占柱高比例
 * @param connectionAlpha 连接渐变中间段的不透明度
 * @param connectAdjacentStages 是否在相邻不同阶段之间画渐变
 * @param colors       阶段配色
 *
 * @see SleepStageChartColors
 */
@Composable
fun MinimalSleepStageChart(
    modifier: Modifier = Modifier,
    segments: List<SleepStageSegment>,
    capsuleHeightRatio: Float = 0.56f,
    minCapsuleWidthRatio: Float = 0.35f,
    cornerRadiusRatio: Float = 0.18f,
    connectionRatio: Float = 0.12f,
    connectionAlpha: Float = 0.32f,
    connectAdjacentStages: Boolean = true,
    colors: SleepStageChartColors = SleepStageChartColors(),
) {
    // With no segments the Canvas is never emitted, so the modifier's size and padding take no
    // effect.
    if (segments.isEmpty()) return
    // The merge is cached per segments instance and runs again only when a different list is
    // passed.
    val mergedSegments = remember(segments) { segments.mergeConsecutive() }
    if (mergedSegments.isEmpty()) return
    val xBaseMillis = mergedSegments.first().start.toEpochMilliseconds()
    // The extra millisecond keeps the divisor in toX above zero when every segment has zero
    // length.
    val xEndMillis = maxOf(mergedSegments.last().end.toEpochMilliseconds(), xBaseMillis + 1L)

    Canvas(modifier = modifier) {
        // All vertical sizes come from the height. For example, a height of 200 gives a lane of
        // 50, a bar height of 28, a minimum width of 9.8, a corner of 5.04 and a connector width
        // of 3.36.
        val laneHeight = size.height / 4f
        val capsuleHeight = maxOf(1f, laneHeight * capsuleHeightRatio)
        val minCapsuleWidth = maxOf(2f, capsuleHeight * minCapsuleWidthRatio)
        val cornerRadius = capsuleHeight * cornerRadiusRatio
        val connectionWidth = maxOf(1f, capsuleHeight * connectionRatio)

        fun Long.toX(): Float {
            // Maps a timestamp linearly onto the width. In the 270-minute sample on a 540 px
            // canvas, a stage from minute 30 to minute 120 spans x 60 to 240.
            val fraction = (this - xBaseMillis).toDouble() / (xEndMillis - xBaseMillis)
            return size.width * fraction.toFloat()
        }

        // This returns the lane's vertical middle: with a lane height of 50, lane 0 is centered at
        // 25 and lane 2 at 125.
        fun centerY(lane: Int): Float = laneHeight / 2f + lane * laneHeight

        val capsules = mergedSegments.map { seg ->
            val startX = seg.start.toEpochMilliseconds().toX()
            val endX = seg.end.toEpochMilliseconds().toX()
            CapsuleGeometry(
                segment = seg,
                lane = LaneOrder.indexOf(seg.stage),
                midX = (startX + endX) / 2f,
                centerY = centerY(LaneOrder.indexOf(seg.stage)),
                width = maxOf(minCapsuleWidth, endX - startX),
            )
        }

        if (connectAdjacentStages && capsules.size > 1) {
            // Only consecutive pairs are linked, so a stage that returns to an earlier lane later
            // is not joined to that earlier bar.
            for (index in 0 until capsules.lastIndex) {
                val left = capsules[index]
                val right = capsules[index + 1]
                if (left.lane == right.lane) continue
                // The connector runs from the top of the higher bar to the bottom of the lower
                // bar, so it covers both bars' full heights.
                val top = minOf(left.centerY, right.centerY) - capsuleHeight / 2f
                val bottom = maxOf(left.centerY, right.centerY) + capsuleHeight / 2f
                val height = bottom - top
                if (height <= 0f) continue
                // The connector sits on the left stage's end time rather than at the edge of the
                // widened bar.
                val connectionCenterX = left.segment.end.toEpochMilliseconds().toX()
                val leftColor = colors.of(left.segment.stage)
                val rightColor = colors.of(right.segment.stage)
                // The stops fade in from transparent, change from the left colour to the right
                // colour, and fade out again, so the connector has soft ends.
                val brush = Brush.verticalGradient(
                    colors = listOf(
                        leftColor.copy(alpha = 0f),
                        leftColor.copy(alpha = connectionAlpha),
                        rightColor.copy(alpha = connectionAlpha),
                        rightColor.copy(alpha = 0f),
                    ),
                    startY = top,
                    endY = bottom,
                )
                drawRoundRect(
                    brush = brush,
                    topLeft = Offset(connectionCenterX - connectionWidth / 2f, top),
                    size = Size(connectionWidth, height),
                    cornerRadius = CornerRadius(connectionWidth / 2f, connectionWidth / 2f),
                )
            }
        }

        // The bars are drawn after the connectors so that they cover the connector's middle
        // section.
        for (capsule in capsules) {
            val color = colors.of(capsule.segment.stage)
            val left = capsule.midX - capsule.width / 2f
            val top = capsule.centerY - capsuleHeight / 2f
            drawRoundRect(
                color = color,
                topLeft = Offset(left, top),
                size = Size(capsule.width, capsuleHeight),
                cornerRadius = CornerRadius(cornerRadius, cornerRadius),
            )
        }
    }
}

@Preview
@Composable
private fun MinimalSleepStageChartPreview() = ThemePreviewContainer {
    val samples = minimalStageSample()
    // This preview gives the chart a wide 2.4 aspect ratio.
    Box(Modifier.fillMaxWidth().padding(16.dp)) {
        MinimalSleepStageChart(
            modifier = Modifier.fillMaxSize().aspectRatio(2.4f),
            segments = samples,
            connectAdjacentStages = true
        )
    }
}

@Preview
@Composable
private fun MinimalSleepStageChartTallPreview() = ThemePreviewContainer {
    val samples = minimalStageSample()
    // This preview uses a taller 1.6 aspect ratio, so the bars and lanes come out thicker.
    Box(Modifier.fillMaxSize(0.8f).padding(16.dp)) {
        MinimalSleepStageChart(
            modifier = Modifier.fillMaxSize().aspectRatio(1.6f),
            segments = samples,
            connectAdjacentStages = true
        )
    }
}

/** 示例睡眠阶段，从 2024-01-15 23:00 起、共 270 分钟，各阶段长短不一，用于展示柱宽的变化。 */
private fun minimalStageSample(): List<SleepStageSegment> {
    // The base time is resolved in the system time zone, so the preview's instants depend on the
    // device's zone.
    val base = LocalDateTime(2024, 1, 15, 23, 0).toInstant(TimeZone.currentSystemDefault()).toEpochMilliseconds()
    // Converts a minute offset from the base time into an Instant.
    fun at(minutes: Long): Instant = Instant.fromEpochMilliseconds(minutes * 60_000L + base)
    return listOf(
        SleepStageSegment(SleepStageType.AWAKE, at(0), at(30)),
        SleepStageSegment(SleepStageType.CORE,  at(30), at(120)),
        SleepStageSegment(SleepStageType.DEEP,  at(120), at(210)),
        SleepStageSegment(SleepStageType.REM,   at(210), at(270)),
    )
}
