/*
 * Draws a sleep-stage timeline from a list of equally spaced stage samples and also provides small
 * text formatters for percentages, durations and clock times. toSpans merges consecutive equal
 * samples into spans whose start and end are fractions of the list length. SleepStageTimeline
 * computes those spans once per stages list and passes the same list to every StageRow. Each row
 * keeps only its own stage's spans and draws them as rounded bars over a thin track. The time axis
 * underneath prints the start and end minutes as HH:MM, or a placeholder when a value is null.
 */
package com.sollavik.ancode.screen.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.vo.SleepDayItem
import com.sollavik.ancode.api_contract.vo.SleepStage
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.sleep_awake
import com.sollavik.ancode.resources.sleep_deep
import com.sollavik.ancode.resources.sleep_light
import com.sollavik.ancode.resources.sleep_rem
import com.sollavik.ancode.screen.healthreport.Muted
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtMost
import kotlin.text.padStart
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * Fixed top-to-bottom row order; stages absent from the input are filtered out, so at most four
 * rows appear.
 */
private val AllStageRows = listOf(
    SleepStage.AWAKE,
    SleepStage.REM_SLEEP,
    SleepStage.LIGHT_SLEEP,
    SleepStage.DEEP_SLEEP
)
private val BarHeight = 10.dp
private val RowSpacing = 10.dp
private val RowLabelWidth = 44.dp
private val TrackColor = Color(0xFFF0F2F5)

/**
 * 睡眠分期指示条：每个阶段一行，相位长度 = 该阶段时长。
 * 输入 stages 为按时间均匀分布的阶段序列；startTimeMinutes/endTimeMinutes 用于时间轴刻度
 */
@Composable
fun SleepStageTimeline(
    stages: List<SleepStage>,
    startTimeMinutes: Int?,
    endTimeMinutes: Int?,
    modifier: Modifier = Modifier
) {
    // Keyed on stages, so the spans are rebuilt only when a list that is not equal to the previous
    // one arrives.
    val spans = remember(stages) { stages.toSpans() }
    // 仅渲染本次出现的阶段，按清醒→REM→浅→深顺序
    val rows = remember(stages) { AllStageRows.filter { stage -> stages.any { it == stage } } }
    Column(modifier = modifier) {
        rows.forEach { stage ->
            StageRow(stage = stage, spans = spans)
            // Rows are distinct stages, so comparing with the last row leaves the spacing only
            // between rows, never after the final one.
            if (stage != rows.last()) Spacer(modifier = Modifier.height(RowSpacing))
        }
        // The axis is still shown with no rows, but without the extra gap above it.
        if (rows.isNotEmpty()) Spacer(modifier = Modifier.height(8.dp))
        TimeAxisLabels(startTimeMinutes, endTimeMinutes)
    }
}

/**
 * The start time here is larger than the end time, as for a night that crosses midnight; the axis
 * simply prints both values as they are.
 */
@Preview
@Composable
private fun SleepStageTimelinePreview() {
    ThemePreviewContainer {
        SleepStageTimeline(
            stages = listOf(SleepStage.AWAKE, SleepStage.LIGHT_SLEEP, SleepStage.DEEP_SLEEP),
            startTimeMinutes = 1380,
            endTimeMinutes = 420
        )
    }
}

@Composable
private fun StageRow(stage: SleepStage, spans: List<StageSpan>, modifier: Modifier = Modifier) {
    // Every row scans the shared span list, so one span is drawn in exactly one row.
    val stageSpans = remember(spans, stage) { spans.filter { it.stage == stage } }
    val color = stage.toColor()
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = timelineLabel(stage),
            modifier = Modifier.width(RowLabelWidth),
            color = color,
            fontSize = 12.sp,
        )
        Spacer(modifier = Modifier.width(8.dp))
        Canvas(modifier = Modifier.weight(1f).height(BarHeight)) {
            // The track is a 2dp line centred vertically inside the bar height.
            val t = 2.dp.toPx()
            val top = (size.height - t) / 2f
            drawRoundRect(
                color = TrackColor,
                topLeft = Offset(0f, top),
                size = Size(size.width, t),
                cornerRadius = CornerRadius(t / 2f),
            )
            if (stageSpans.isEmpty()) {
                return@Canvas
            }
            // A minimum piece width keeps a single-sample run visible in a long list. For example,
            // with a 300px width, a 6px minimum and a span from 0.995 to 1.0, left is 298.5 and
            // the raw right is 300. It is raised to 304.5 and then clamped back to 300.
            val pieceMin = 3.dp.toPx()
            for (span in stageSpans) {
                val left = size.width * span.start
                val right = maxOf(size.width * (span.end - span.start) + left, left + pieceMin)
                    .coerceAtMost(size.width)
                // Skips a piece that clamping left with no width.
                if (right <= left) continue
                drawRoundRect(
                    color = color,
                    topLeft = Offset(left, 0f),
                    size = Size(right - left, size.height),
                    cornerRadius = CornerRadius(size.height / 2f),
                )
            }
        }
    }
}

/**
 * Example: [AWAKE, AWAKE, LIGHT, DEEP] gives n = 4 and the spans (AWAKE, 0, 0.5), (LIGHT, 0.5,
 * 0.75) and (DEEP, 0.75, 1).
 */
private fun List<SleepStage>.toSpans(): List<StageSpan> {
    if (isEmpty()) {
        return emptyList()
    }
    val n = size.toFloat()
    val result = mutableListOf<StageSpan>()
    // 连续相同阶段合并为一个片段，start 为片段起始下标
    var start = 0
    // The loop runs to size inclusive so the last run is flushed; the i == size check
    // short-circuits before this[i] could go out of bounds.
    for (i in 1..size) {
        if (i == size || this[i] != this[start]) {
            result += StageSpan(this[start], start / n, i / n)
            start = i
        }
    }
    return result
}

@Composable
private fun TimeAxisLabels(startTimeMinutes: Int?, endTimeMinutes: Int?) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = RowLabelWidth + 8.dp),
    ) {
        Text(
            text = startTimeMinutes.toTimeText(),
            color = Muted,
            fontSize = 11.sp,
        )
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = endTimeMinutes.toTimeText(),
            color = Muted,
            fontSize = 11.sp,
        )
    }
}

@Composable
fun timelineLabel(stage: SleepStage): String {
    return when (stage) {
        SleepStage.AWAKE -> stringResource(Res.string.sleep_awake)
        SleepStage.REM_SLEEP -> stringResource(Res.string.sleep_rem)
        SleepStage.LIGHT_SLEEP -> stringResource(Res.string.sleep_light)
        SleepStage.DEEP_SLEEP -> stringResource(Res.string.sleep_deep)
    }
}

/**
 * The guard avoids dividing by zero. For example, 90 of 480 minutes is 18.75, which rounds to
 * "19%".
 */
fun SleepDayItem.percentOf(minutes: Int): String {
    if (totalMinutes <= 0) return "0%"
    return "${(minutes * 100.0 / totalMinutes).roundToInt()}%"
}

/**
 * Example: 135 becomes "2h 15m" with those units, 120 becomes "2h", and zero or negative values
 * become "0" plus the minute unit.
 */
fun Int.toSleepDurationText(hoursUnit: String, minutesUnit: String): String {
    if (this <= 0) return "0$minutesUnit"
    val h = this / 60
    val m = this % 60
    return when {
        h > 0 && m > 0 -> "$h$hoursUnit $m$minutesUnit"
        h > 0 -> "$h$hoursUnit"
        else -> "$m$minutesUnit"
    }
}

/**
 * Builds exactly the same strings as toSleepDurationText for every input.
 */
fun Int.toSleepDurationFullText(hoursUnit: String, minutesUnit: String): String {
    if (this <= 0) return "0$minutesUnit"
    val h = this / 60
    val m = this % 60
    return when {
        h > 0 && m > 0 -> "$h$hoursUnit $m$minutesUnit"
        h > 0 -> "$h$hoursUnit"
        else -> "$m$minutesUnit"
    }
}

private fun Int?.toTimeText(): String {
    val minutesInDay = this ?: return "--:--"
    // Adding MINUTES_PER_DAY before the second modulo wraps negative values into [0,
    // MINUTES_PER_DAY) as well.
    val minutes = ((minutesInDay % MINUTES_PER_DAY) + MINUTES_PER_DAY) % MINUTES_PER_DAY
    val hour = minutes / 60
    val minute = minutes % 60
    // Each part is zero-padded to two digits, so 7 hours and 5 minutes become "07:05".
    return "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
}
