/*
 * Draws a sleep hypnogram on a Canvas, plus a matching colour legend. The stage list is first
 * collapsed into runs of consecutive equal stages. Each run becomes a rounded bar in its stage's
 * lane, and vertical lines join each run's end to the next run's lane. Every input entry gets an
 * equal slice of the width. Lane order and colours come from the extension mappings at the bottom,
 * which the chart and the legend share.
 */
package com.sollavik.ancode.screen.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.vo.SleepStage
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.sleep_awake
import com.sollavik.ancode.resources.sleep_deep
import com.sollavik.ancode.resources.sleep_light
import com.sollavik.ancode.resources.sleep_rem
import org.jetbrains.compose.resources.stringResource
import kotlin.math.max
import kotlin.math.min

private val DeepSleepColor = Color(0xFF258BE9)
private val LightSleepColor = Color(0xFF3DB4DE)
private val RemSleepColor = Color(0xFFA27DF2)
private val AwakeColor = Color(0xFFF5AD5A)

@Composable
fun SleepStageChart(
    stages: List<SleepStage>,
    modifier: Modifier = Modifier,
    laneGap: Dp = 4.dp,
) {
    // Empty input draws nothing, which also keeps timeStep from dividing by zero.
    if (stages.isEmpty()) return
    val runs = stages.toRuns()
    Canvas(modifier = modifier.fillMaxSize()) {
        // Four lanes stacked vertically, one per sleep stage
        val laneHeight = (size.height - laneGap.toPx()) / 4f
        // Bars take 62% of a lane's height, e.g. a 204 px canvas with a 4 px gap gives 50 px lanes
        // and 31 px bars.
        val barThickness = laneHeight.barThickness()
        // For example, 10 entries on a 300 px canvas give 30 px per entry, so a run's x range is
        // its index range times 30.
        val timeStep = size.width / stages.size

        // Lane 2 at 50 px lanes centres at 2.5 * 50 = 125 px.
        fun laneCenterY(stage: SleepStage): Float {
            return (stage.laneIndex() + 0.5f) * laneHeight
        }

        // Vertical connectors between consecutive runs
        runs.zipWithNext().forEach { (run, nextRun) ->
            val x = run.endIndex * timeStep
            // The connector sits at the run's exclusive end, which is also the next run's start.
            // It uses the earlier run's colour and is drawn before the bars, so the bars paint
            // over its ends.
            drawLine(
                color = run.stage.toColor(),
                start = Offset(x, laneCenterY(run.stage)),
                end = Offset(x, laneCenterY(nextRun.stage)),
                strokeWidth = barThickness * 0.32f,
                cap = StrokeCap.Round,
            )
        }
        runs.forEach { run ->
            val x = run.startIndex * timeStep
            // A run narrower than the bar thickness is widened to it, so a single 10 px entry
            // still shows as a 31 px pill.
            val barWidth = max(((run.endIndex - run.startIndex) * timeStep), barThickness)
            val y = laneCenterY(run.stage)
            // The radius is capped at half the smaller side, so short bars become circles rather
            // than drawing malformed corners.
            val radius = min(barThickness / 2f, barWidth / 2f)
            drawRoundRect(
                color = run.stage.toColor(),
                topLeft = Offset(
                    x = x,
                    y = y - barThickness / 2f,
                ),
                size = Size(
                    width = barWidth,
                    height = barThickness,
                ),
                cornerRadius = CornerRadius(radius),
            )
        }
    }
}

/**
 * Previews one entry per stage in enum order, giving four single-entry runs.
 */
@Composable
private fun SleepStageChartPreview() {
    ThemePreviewContainer(false) {
        SleepStageChart(
            stages = SleepStage.entries,
        )
    }
}

@Composable
fun SleepStageLegend(
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Follows the enum's entry order, not the lane order used by the chart.
        SleepStage.entries.forEach { stage ->
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A 6dp box clipped with 3dp corners renders as a circle.
                Box(
                    modifier = Modifier
                        .size(6.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(stage.toColor()),
                )
                Spacer(modifier = Modifier.width(4.dp))
                val nameRes = when (stage) {
                    SleepStage.AWAKE -> Res.string.sleep_awake
                    SleepStage.REM_SLEEP -> Res.string.sleep_rem
                    SleepStage.LIGHT_SLEEP -> Res.string.sleep_light
                    SleepStage.DEEP_SLEEP -> Res.string.sleep_deep
                }
                Text(
                    text = stringResource(nameRes),
                    color = Color(0xFF9CA3AF),
                    fontSize = 10.sp,
                )
            }
        }
    }
}

private fun Float.barThickness(): Float {
    return this * 0.62f
}

/**
 * Awake sits in the top lane and deep sleep in the bottom lane, since y grows downward.
 */
private fun SleepStage.laneIndex(): Int {
    return when (this) {
        SleepStage.AWAKE -> 0
        SleepStage.REM_SLEEP -> 1
        SleepStage.LIGHT_SLEEP -> 2
        SleepStage.DEEP_SLEEP -> 3
    }
}

fun SleepStage.toColor(): Color {
    return when (this) {
        SleepStage.AWAKE -> AwakeColor
        SleepStage.REM_SLEEP -> RemSleepColor
        SleepStage.LIGHT_SLEEP -> LightSleepColor
        SleepStage.DEEP_SLEEP -> DeepSleepColor
    }
}

/**
 * A run ends when the next entry differs or the list ends, giving half-open ranges [startIndex,
 * endIndex). For example, [AWAKE, AWAKE, DEEP, REM] yields (AWAKE,0,2), (DEEP,2,3) and (REM,3,4).
 */
private fun List<SleepStage>.toRuns(): List<StageRun> {
    if (isEmpty()) return emptyList()
    return buildList {
        var startIndex = 0
        // The range runs up to size inclusive so the final run is flushed.
        for (currentIndex in 1..size) {
            if (currentIndex == size || this@toRuns[currentIndex] != this@toRuns[startIndex]) {
                add(
                    StageRun(
                        stage = this@toRuns[startIndex],
                        startIndex = startIndex,
                        endIndex = currentIndex,
                    )
                )
                startIndex = currentIndex
            }
        }
    }
}
