/*
 * Draws a dashboard card that summarizes one sleep session from a nullable SleepDashboardData.
 * SleepDashboardCard works out whether there is a positive total sleep time and uses that to
 * choose the layout. With sleep, it shows the header and adequacy ring, the large
 * hours-and-minutes figure, a rating text and colour, the stage chart (or a spacer) and the
 * start–wake range. Without sleep, it shows only the header and a spacer. The rating and its
 * colour share the 7 h and 6 h thresholds, while the ring measures sleep against an 8 h target.
 */
package com.sollavik.ancode.screen.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Bedtime
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.sollavik.ancode.api_contract.vo.SleepDashboardData
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.chart.sleep.MinimalSleepStageChart
import com.sollavik.ancode.common.ui_components.chart.sleep.toStageSegments
import com.sollavik.ancode.core.util.formatTime
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.hours_unit
import com.sollavik.ancode.resources.minutes_unit
import com.sollavik.ancode.resources.sleep_evaluation_fair
import com.sollavik.ancode.resources.sleep_evaluation_insufficient
import com.sollavik.ancode.resources.sleep_evaluation_sufficient
import com.sollavik.ancode.resources.sleep_title
import kotlin.time.Duration
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import com.sollavik.ancode.screen.component.CardShell as MetricCard

/**
 * Denominator for adequacyProgress, so 6 h of sleep gives a ratio of 0.75 and a ring
 * three-quarters full.
 */
private val SleepTarget: Duration = Duration.parse("8h")
@Composable
private fun evaluation(data: SleepDashboardData?): String {
    // Seconds are dropped before dividing, so 6 h 59 min 59 s gives about 6.98 hours and rates
    // fair, while exactly 7 h rates sufficient. Null data counts as zero and rates insufficient.
    val hours = (data?.totalSleepTime ?: Duration.ZERO).inWholeMinutes / 60.0
    return when {
        hours >= 7 -> stringResource(Res.string.sleep_evaluation_sufficient)
        hours >= 6 -> stringResource(Res.string.sleep_evaluation_fair)
        else -> stringResource(Res.string.sleep_evaluation_insufficient)
    }
}
/**
 * Repeats the thresholds of evaluation so the text and its colour always agree. Change both
 * together. It is not composable because it reads no resources.
 */
private fun evaluationColor(data: SleepDashboardData?): Color {
    val hours = (data?.totalSleepTime ?: Duration.ZERO).inWholeMinutes / 60.0
    return when {
        hours >= 7 -> Color(0xFF16A34A)
        hours >= 6 -> Color(0xFF0EA5E9)
        else -> Color(0xFFEF4444)
    }
}
/* ---------- 环形充足度 ---------- */
private fun adequacyProgress(data: SleepDashboardData?): Float {
    if (data == null) return 0f
    val total = data.totalSleepTime
    // Zero or negative totals give an empty ring instead of a zero or negative ratio.
    if (total <= Duration.ZERO) return 0f
    // Dividing one Duration by another gives a Double ratio. For example, 10 h / 8 h = 1.25, which
    // is clamped to 1 so the arc never goes past a full circle.
    return (total / SleepTarget).toFloat().coerceIn(0f, 1f)
}
private val SleepAccent = Color(0xFF615FFF)
private val SleepRingTrack = Color(0xFFE5E7EB)
@Composable
private fun AdequacyRing(
    progress: Float,
) {
    Box(modifier = Modifier.size(34.dp), contentAlignment = Alignment.Center) {
        Canvas(modifier = Modifier.size(34.dp)) {
            val stroke = 4.dp.toPx()
            // The stroke is centred on the arc's outline, so the arc box is inset by half the
            // stroke and shrunk by the whole stroke. This keeps the 4 dp line inside the 34 dp
            // canvas instead of cutting it off at the edges.
            val inset = stroke / 2f
            val topLeft = Offset(inset, inset)
            val ringSize = Size(size.width - stroke, size.height - stroke)
            // The full-circle track is drawn first so the progress arc is painted on top of it.
            drawArc(
                color = SleepRingTrack,
                startAngle = 0f,
                sweepAngle = 360f,
                useCenter = false,
                topLeft = topLeft,
                size = ringSize,
                style = Stroke(width = stroke, cap = StrokeCap.Round),
            )
            // Starting at -90° puts the start of the arc at the top of the ring, and it sweeps
            // clockwise. For example, progress 0.75 gives a 270° sweep. Clamping here again covers
            // callers that pass values outside 0–1.
            drawArc(
                color = SleepAccent,
                startAngle = -90f,
                sweepAngle = progress.coerceIn(0f, 1f) * 360f,
                useCenter = false,
                topLeft = topLeft,
                size = ringSize,
                style = Stroke(width = stroke, cap = StrokeCap.Round),
            )
        }
    }
}
/* ---------- 入睡/起床时间段 ---------- */
@Composable
private fun SleepTimeRangeText(
    data: SleepDashboardData,
) {
    val start = data.sleepStartTime
    val end = data.wakeUpTime
    // The row is hidden only when both times are missing. If only one is missing, its side shows
    // "--:--".
    if (start == null && end == null) return
    val startText = start?.toHmText() ?: "--:--"
    val endText = end?.toHmText() ?: "--:--"
    Text(
        text = "$startText — $endText",
        color = Color(0xFF9CA3AF),
        fontSize = 12.sp,
    )
}
private fun LocalDateTime.toHmText(
): String {
   return time.formatTime()
}

@Composable
fun SleepDashboardCard(
    data: SleepDashboardData?,
    modifier: Modifier = Modifier,
) {
    val duration = data?.totalSleepTime
    // This flag decides the whole layout. It is false for null data, a null duration or a
    // non-positive duration.
    val hasSleep = duration != null && duration > Duration.ZERO
    // The stage segments are placed against instants, so the local start and wake times are
    // converted using the device's current zone.
    val timeZone = TimeZone.currentSystemDefault()
    MetricCard(modifier) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            SleepHeader(hasSleep = hasSleep, progress = adequacyProgress(data))
            if (hasSleep) {
                // The !! holds because hasSleep is true only when duration is non-null.
                SleepDurationText(duration = duration!!)
                Text(
                    text = evaluation(data),
                    fontSize = 12.sp,
                    color = evaluationColor(data),
                )
                // data must be non-null here, since duration was read from it and hasSleep
                // required that duration to be non-null.
                if (data!!.stages.isNotEmpty()) {
                    MinimalSleepStageChart(
                        Modifier.weight(1f).fillMaxWidth(),
                        data.stages.toStageSegments(
                            data.sleepStartTime?.toInstant(timeZone),
                            data.wakeUpTime?.toInstant(timeZone),
                        ),
                    )
                } else {
                    // Takes up the space the chart would use, so the time range still sits at the
                    // bottom of the card.
                    Spacer(modifier = Modifier.weight(1f))
                }
                SleepTimeRangeText(data = data)
            } else {
                // Fills the rest of the column so the header stays at the top in the empty state.
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }
}
/* ---------- 顶部标题 + 环形图 ---------- */
@Composable
private fun SleepHeader(hasSleep: Boolean, progress: Float) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        MetricCardHeader(stringResource(Res.string.sleep_title), Icons.Outlined.Bedtime, SleepPalette)
        Spacer(modifier = Modifier.weight(1f))
        if (hasSleep) {
            AdequacyRing(progress = progress)
        }
    }
}
/* ---------- 大号睡眠时长 ---------- */
@Composable
private fun SleepDurationText(duration: Duration) {
    // Splits the total into parts. For example, 425 min becomes 7 and 5. For 45 min, hours is 0
    // and the hours pair is skipped. Minutes are always shown, so 8 h shows a 0 in the minutes
    // figure.
    val totalMinutes = duration.inWholeMinutes.coerceAtLeast(0L)
    val hours = totalMinutes / 60
    val minutes = totalMinutes % 60

    val hoursUnit = stringResource(Res.string.hours_unit)
    val minutesUnit = stringResource(Res.string.minutes_unit)
    // Bottom alignment together with the 4 dp bottom padding on the unit texts lifts the small
    // units slightly above the baseline of the large numbers.
    Row( verticalAlignment = Alignment.Bottom) {
        if (hours > 0L) {
            Text(
                text = hours.toString(),
                fontSize = 26.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF111827)
            )
            Text(
                text = hoursUnit,
                modifier = Modifier.padding(bottom = 4.dp),
                fontSize = 13.sp,
                color = Color(0xFF6B7280)
            )
        }
        Text(
            text = minutes.toString(),
            fontSize = 26.sp,
            fontWeight = FontWeight.Bold,
            color = Color(0xFF111827)
        )
        Text(
            text = minutesUnit,
            modifier = Modifier.padding(bottom = 4.dp),
            fontSize = 13.sp,
            color = Color(0xFF6B7280)
        )
    }
}

@Preview
@Composable
private fun SleepDashboardCardPreview() = ThemePreviewContainer {
    // Passing null shows the empty state: only the header, with no ring, and a spacer.
    SleepDashboardCard(data = null)
}
