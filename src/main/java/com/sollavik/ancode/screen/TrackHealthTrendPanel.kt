/*
 * Draws a health-trend card: a title and note, then content that depends on the load status passed
 * in. Only in READY with trends does it show a scrolling row of metric chips and a chart for the
 * active trend. The caller owns the selection: a chip tap only reports its metric through
 * onSelectMetric, and the panel picks the trend to show from selectedMetric, falling back to the
 * first trend. TrackHealthTrendChart turns the samples into chart points and picks one of two
 * chart composables. For a single line it also picks a colour, axis range and unit, and
 * formatTrendLabel uses the unit to build the value labels.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_health_hourly_note
import com.sollavik.ancode.resources.map_track_health_load_failed
import com.sollavik.ancode.resources.map_track_health_no_data
import com.sollavik.ancode.resources.map_track_health_no_device
import com.sollavik.ancode.resources.map_track_health_partial_failed
import com.sollavik.ancode.resources.map_track_health_retry
import com.sollavik.ancode.resources.map_track_health_trend_title
import com.sollavik.ancode.screen.component.MetricDualLineChartVico
import com.sollavik.ancode.screen.component.MetricLineChartVico
import com.sollavik.ancode.screen.component.MetricLinePoint
import com.sollavik.ancode.screen.component.BloodPressurePalette as bloodPressurePalette
import com.sollavik.ancode.screen.component.GlucosePalette as glucosePalette
import com.sollavik.ancode.screen.component.HeartRatePalette as heartRatePalette
import com.sollavik.ancode.screen.component.LowPressurePalette as lowPressurePalette
import com.sollavik.ancode.screen.component.Spo2Palette as spo2Palette
import com.sollavik.ancode.screen.component.TemperaturePalette as temperaturePalette
import com.sollavik.ancode.vm.TrackHealthMetric
import com.sollavik.ancode.vm.TrackHealthTrend
import com.sollavik.ancode.vm.TrackHealthTrendStatus
import kotlin.math.roundToInt
import org.jetbrains.compose.resources.stringResource

/**
 * Used only to tint the active chip, at 18% alpha.
 */
private val AccentLive = Color(0xFFFF5A1F)
/**
 * Fill colour of the whole panel, drawn behind the inset padding as well.
 */
private val HealthCardDark = Color(0xFF161C25)

/**
 * Converts one trend into chart points and picks the chart type by metric. It is stateless, so it
 * recomputes labels on every recomposition.
 */
@Composable
internal fun TrackHealthTrendChart(
    trend: TrackHealthTrend,
    modifier: Modifier = Modifier,
) {
    val points = trend.points
    // Axis labels on roughly five evenly spaced points, plus the last one.
    val step = maxOf(1, (points.size + 4) / 5)
    // Labels every step-th point and always the last. With 12 points, step = (12 + 4) / 5 = 3, so
    // indices 0, 3, 6, 9 and 11 get a label. An empty list gives step 1 and no points.
    val startLabels = points.mapIndexed { index, point ->
        val time = formatTrackHealthTime(point.timestampMillis)
        // Each time string is passed twice: once as the axis label, which may be null, and once
        // always. The index keeps the point's position in the sample list.
        MetricLinePoint(
            point.value.toFloat(),
            if (index % step == 0 || index == points.lastIndex) time else null,
            time,
            index,
        )
    }
    // Blood pressure draws two lines from the same samples. Both lists share indices and axis
    // labels so the two lines stay aligned point for point.
    if (trend.metric == TrackHealthMetric.BLOOD_PRESSURE) {
        // Built only for blood pressure, from the same loop and step as the primary list, so index
        // i refers to the same sample in both lists.
        val endPoints = points.mapIndexed { index, point ->
            val time = formatTrackHealthTime(point.timestampMillis)
            // A missing secondaryValue stays null through the safe call instead of becoming a
            // number.
            MetricLinePoint(
                point.secondaryValue?.toFloat(),
                if (index % step == 0 || index == points.lastIndex) time else null,
                time,
                index,
            )
        }
        // The axis range is fixed at 40 to 200 whatever the data holds, so values outside it are
        // not fitted by widening the axis.
        MetricDualLineChartVico(
            primary = startLabels,
            secondary = endPoints,
            primaryColor = bloodPressurePalette,
            secondaryColor = lowPressurePalette,
            modifier = modifier,
            axisRange = 40f..200f,
        )
    } else {
        // The BLOOD_PRESSURE entry below is kept because a `when` used as an expression over an
        // enum must list every entry or have an else.
        val (strokeColor, valueRange, unit) = when (trend.metric) {
            // Each row gives a palette, a fixed axis range and a unit. The unit reaches the chart
            // only through formatTrendLabel, not through the chart call.
            TrackHealthMetric.HEART_RATE -> Triple(heartRatePalette, 40f..140f, "bpm")
            TrackHealthMetric.BLOOD_OXYGEN -> Triple(spo2Palette, 90f..100f, "%")
            // This row is never reached at runtime, because blood pressure takes the dual-line
            // branch above.
            TrackHealthMetric.BLOOD_PRESSURE -> Triple(bloodPressurePalette, 40f..200f, "mmHg")
            TrackHealthMetric.BODY_TEMPERATURE -> Triple(temperaturePalette, 33f..42f, "°C")
            TrackHealthMetric.BLOOD_GLUCOSE -> Triple(glucosePalette, 2f..14f, "mmol/L")
        }
        // The formatter lambda captures this trend and its unit, so the value labels always carry
        // the unit of the metric being drawn.
        MetricLineChartVico(
            points = startLabels,
            primaryColor = strokeColor,
            modifier = modifier,
            axisRange = valueRange,
            valueFormatter = { value -> formatTrendLabel(trend = trend, unit = unit, value = value) },
        )
    }
}

/**
 * Builds the label used for chart values of single-line metrics.
 */
private fun formatTrendLabel(trend: TrackHealthTrend, unit: String, value: Float): String {
    // The one-decimal rule depends only on the metric, not on the unit text passed in.
    val formatted = when (trend.metric) {
        // Temperature and glucose keep one decimal: 36.66 becomes 366.6, rounds to 367, and prints
        // as "36.7 °C". Other metrics round to whole numbers, so 72.4 prints as "72 bpm".
        TrackHealthMetric.BODY_TEMPERATURE,
        TrackHealthMetric.BLOOD_GLUCOSE,
        -> ((value * 10f).roundToInt() / 10f).toString()

        else -> value.roundToInt().toString()
    }
    // A space always separates value and unit, so a heart rate of 71.6 prints as "72 bpm" and
    // oxygen 98 as "98 %".
    return "$formatted $unit"
}

/**
 * Holds no state of its own apart from scroll positions. The status, the partial-failure flag and
 * the selection all come from the caller, and each of them changes only when the caller passes a
 * new value.
 */
@Composable
internal fun TrackHealthTrendPanel(
    trends: List<TrackHealthTrend>,
    state: TrackHealthTrendStatus,
    isPartialFailure: Boolean,
    selectedMetric: TrackHealthMetric,
    onSelectMetric: (TrackHealthMetric) -> Unit,
    onRetry: () -> Unit,
) {
    // One shape object serves both background and border, so the fill and the outline follow the
    // same rounded corners.
    val panelShape = RoundedCornerShape(14.dp)
    // Content taller than 300dp scrolls inside the panel rather than growing it. Background and
    // border come before padding, so they also cover the 14dp inset.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 300.dp)
            .verticalScroll(rememberScrollState())
            .background(HealthCardDark, panelShape)
            .border(1.dp, Color.White.copy(alpha = 0.07f), panelShape)
            .padding(14.dp),
    ) {
        // The title and the note below it are shown in every status, before the status-specific
        // content.
        Text(
            text = stringResource(Res.string.map_track_health_trend_title),
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
            color = Color.White,
        )
        Text(
            modifier = Modifier.padding(top = 2.dp),
            text = stringResource(Res.string.map_track_health_hourly_note),
            style = MaterialTheme.typography.bodySmall,
            color = Color.White.copy(alpha = 0.65f),
        )

        // Exactly one branch renders per recomposition, and each branch's content is added below
        // the note inside the same scrolling column.
        when (state) {
            // Before any load starts, only the title and note are shown.
            TrackHealthTrendStatus.IDLE -> Unit
            // Only a centred 20dp spinner is shown. Chips and chart are hidden until the status
            // becomes READY.
            TrackHealthTrendStatus.LOADING -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                    )
                }
            }

            TrackHealthTrendStatus.NO_DEVICE,
            -> {
                // A fixed message; no trends or callbacks are used in this branch.
                Text(
                    modifier = Modifier.padding(top = 16.dp),
                    text = stringResource(Res.string.map_track_health_no_device),
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.White.copy(alpha = 0.8f),
                )
            }

            TrackHealthTrendStatus.FAILED -> {
                // Trends passed in are ignored while FAILED, even if the list is not empty.
                Text(
                    modifier = Modifier.padding(top = 12.dp),
                    text = stringResource(Res.string.map_track_health_load_failed),
                    style = MaterialTheme.typography.bodyMedium,
                    color = Color.White.copy(alpha = 0.8f),
                )
                // Retry is offered only for FAILED. NO_DEVICE shows its text without a retry
                // action.
                TextButton(
                    onClick = onRetry,
                ) {
                    Text(text = stringResource(Res.string.map_track_health_retry))
                }
            }

            // Only this branch reads trends, selectedMetric or isPartialFailure.
            TrackHealthTrendStatus.READY -> {
                // A finished load with no trends shows the no-data text, not an empty chip row.
                if (trends.isEmpty()) {
                    Text(
                        modifier = Modifier.padding(top = 16.dp),
                        text = stringResource(Res.string.map_track_health_no_data),
                        style = MaterialTheme.typography.bodyMedium,
                        color = Color.White.copy(alpha = 0.8f),
                    )
                } else {
                    // If the selected metric has no trend, the first trend is shown instead.
                    // first() cannot throw here because the list was checked as non-empty.
                    val activeTrend = trends.firstOrNull { it.metric == selectedMetric } ?: trends.first()

                    // Horizontal scrolling lets any number of chips fit on one line without
                    // wrapping. Its scroll state is separate from the panel's vertical one.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .horizontalScroll(rememberScrollState())
                            .padding(top = 10.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // One chip per trend in list order. If two trends share a metric, both are
                        // highlighted, because the active check compares metrics, not objects.
                        trends.forEach { trend ->
                            val isActive = trend.metric == activeTrend.metric
                            // Tapping the already active chip still calls onSelectMetric with the
                            // same metric.
                            Surface(
                                shape = RoundedCornerShape(50),
                                color = if (isActive) {
                                    AccentLive.copy(alpha = 0.18f)
                                } else {
                                    Color.White.copy(alpha = 0.06f)
                                },
                                onClick = { onSelectMetric(trend.metric) },
                            ) {
                                Column(
                                    modifier = Modifier.fillMaxSize(),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                ) {
                                    Text(
                                        text = stringResource(titleResource(trend.metric)),
                                        style = MaterialTheme.typography.labelSmall,
                                        color = Color.White.copy(alpha = 0.8f),
                                    )
                                    Text(
                                        modifier = Modifier.padding(top = 2.dp),
                                        text = trend.latestValueLabel,
                                        style = MaterialTheme.typography.labelMedium,
                                        color = Color.White,
                                    )
                                    // A null sample label becomes an empty string, so this third
                                    // text row is still laid out.
                                    Text(
                                        modifier = Modifier.padding(top = 1.dp),
                                        text = trend.sampleLabel.orEmpty(),
                                        style = MaterialTheme.typography.labelSmall,
                                        color = Color.White.copy(alpha = 0.65f),
                                    )
                                }
                            }
                        }
                    }

                    // Placed after the chips and drawn for the resolved activeTrend, so it always
                    // matches the highlighted chip even when selectedMetric has no trend.
                    TrackHealthTrendChart(
                        trend = activeTrend,
                        modifier = Modifier.padding(top = 8.dp),
                    )

                    // The partial-failure note appears only when at least one trend loaded and is
                    // shown. It never appears in the FAILED or empty states.
                    if (isPartialFailure) {
                        // No top padding is set, so the note sits directly under the chart.
                        Text(
                            text = stringResource(Res.string.map_track_health_partial_failed),
                            style = MaterialTheme.typography.bodySmall,
                            color = Color.White.copy(alpha = 0.65f),
                        )
                    }
                }
            }
        }
    }
}
