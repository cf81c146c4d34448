/*
 * Draws a sleep-regularity line chart with Vico, where the y values are minutes of the day shown
 * as HH:mm, and offers a fixed-height empty-state box of the same size. A remembered model
 * producer is refilled whenever the point list changes. The axes and the marker then read that
 * same list: the vertical axis and the tooltip turn minutes into clock text, and the bottom axis
 * shows only the labels the points carry.
 */
package com.sollavik.ancode.screen.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.empty_no_data
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.lineSeries
import com.patrykandpatrick.vico.compose.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.Fill
import com.patrykandpatrick.vico.compose.common.Insets
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import org.jetbrains.compose.resources.stringResource

/**
 * Shared by the empty state and the chart, so swapping one for the other keeps the layout height
 * the same.
 */
private const val RegularityChartHeight = 150f

/**
 * ARGB long passed to Color(...) for both axis label styles.
 */
private const val RegularityAxisColor = 0xFF9CA3AF

private const val RegularityGuideColor = 0xFFE5E7EB

private const val RegularityEmptyColor = 0xFFB9C0CC

/**
 * 将一天中的分钟数格式化为 HH:mm（截断并限制在 0..1440）。
 */
private fun Float.toMinuteOfDayText(): String {
    // toInt truncates toward zero and then clamps, so 615.7 gives 615, which prints "10:15".
    // Negatives print "00:00", and the upper bound lets 1440 print "24:00".
    val minute = this.toInt().coerceIn(0, 24 * 60)
    val hour = minute / 60
    val minuteRemain = minute % 60
    return "${hour.toString().padStart(2, '0')}:${minuteRemain.toString().padStart(2, '0')}"
}

/**
 * 空态组件。
 */
@Composable
fun SleepRegularityEmpty(
    title: String? = null,
    modifier: Modifier = Modifier
) {
    // A null title falls back to the localized no-data resource string.
    val text = title ?: stringResource(Res.string.empty_no_data)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(RegularityChartHeight.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color(RegularityEmptyColor),
            fontSize = 13.sp
        )
    }
}

/**
 * 睡眠规律折线图组件（支持缩放、Marker）。
 */
@Composable
fun SleepRegularityLineChart(
    points: List<MetricLinePoint>,
    modifier: Modifier = Modifier,
    lineColor: Color = SleepPalette,
    metricUnit: String = ""
) {
    // remember keeps one producer across recompositions. LaunchedEffect reruns only when points
    // changes and pushes the new series in one transaction.
    val modelProducer = remember { CartesianChartModelProducer() }
    LaunchedEffect(points) {
        modelProducer.runTransaction {
            lineSeries {
                // x and y use the same non-null value test, so both lists have equal length and
                // stay paired. Points with a null value add no entry to the series.
                series(
                    x = points.filter { it.value != null }.map { it.x },
                    y = points.mapNotNull { it.value }
                )
            }
        }
    }

    // 只有带标签的点才在横轴上显示刻度
    val labeledXs = remember(points) {
        // Keeps input order. These are the only x positions handed to the bottom axis item placer.
        points.mapNotNull { point -> if (point.label != null) point.x else null }
    }

    // The bottom axis formatter finds the first point whose x equals the tick value and shows its
    // label, or an empty string when there is none. getXStep fixes the x step at 1.0. The zoom
    // state lets the user zoom the chart.
    CartesianChartHost(
        rememberCartesianChart(
            rememberLineCartesianLayer(
                LineCartesianLayer.LineProvider.series(
                    listOf(
                        LineCartesianLayer.rememberLine(
                            fill = LineCartesianLayer.LineFill.single(Fill(lineColor)),
                            interpolator = StraightInterpolator()
                        )
                    )
                )
            ),
            startAxis = VerticalAxis.rememberStart(
                label = rememberTextComponent(
                    style = TextStyle(color = Color(RegularityAxisColor), fontSize = 10.sp),
                    lineCount = 1
                ),
                valueFormatter = { _, value, _ ->
                    value.toFloat().toMinuteOfDayText()
                },
                guideline = rememberLineComponent(
                    fill = Fill(Color(RegularityGuideColor)),
                    thickness = 1.dp
                )
            ),
            bottomAxis = HorizontalAxis.rememberBottom(
                label = rememberTextComponent(
                    style = TextStyle(color = Color(RegularityAxisColor), fontSize = 10.sp),
                    lineCount = 1
                ),
                valueFormatter = { _, value, _ ->
                    points.firstOrNull { it.x == value }?.label.orEmpty()
                },
                itemPlacer = remember(labeledXs) { LabeledValuesItemPlacer(labeledXs) }
            ),
            marker = rememberRegularityMarker(points, lineColor, metricUnit),
            getXStep = { _, _, _ -> 1.0 }
        ),
        modelProducer = modelProducer,
        modifier = modifier
            .fillMaxWidth()
            .height(RegularityChartHeight.dp),
        zoomState = rememberVicoZoomState(),
    )
}

/**
 * 折线图 Marker：提示框、指示点与参考线。
 * 提示框按第一个目标的 x 值作为下标取数据点。
 */
@Composable
private fun rememberRegularityMarker(
    data: List<MetricLinePoint>,
    lineColor: Color,
    unit: String
): DefaultCartesianMarker {
    // One background shape, with 8dp rounded corners in the line color, wraps the two-line tooltip
    // text.
    val labelBackground = rememberShapeComponent(Fill(lineColor), RoundedCornerShape(8.dp))
    val label = rememberTextComponent(
        lineCount = 2,
        padding = Insets(8.dp, 5.dp, 8.dp, 5.dp),
        background = labelBackground
    )
    // The circle indicator is built once here and returned by the lambda below, so each marker
    // draw reuses the same component.
    val indicator = rememberShapeComponent(Fill(lineColor), CircleShape)
    // The formatter uses only the first target. Its x, truncated to Int, is used as an index into
    // data, so x 3.0 reads data[3]. With no target or an out-of-range index, the tooltip shows
    // "--" and a value of 0, which formats as 00:00.
    return rememberDefaultCartesianMarker(
        label = label,
        valueFormatter = { _, targets ->
            val target = targets.firstOrNull()
            val point = if (target != null) data.getOrNull(target.x.toInt()) else null
            val pointLabel = point?.label ?: "--"
            val value = point?.value ?: 0f
            buildTooltipText(
                pointLabel,
                listOf(value.toDouble()),
                listOf(unit)
            ) { it.toMinuteOfDayText() }
        },
        indicator = { indicator },
        guideline = rememberLineComponent(fill = Fill(lineColor), thickness = 1.dp)
    )
}

/**
 * 轻量预览，便于组件调试。
 */
@Preview(showBackground = true)
@Composable
private fun SleepRegularityLineChartPreview() {
    // Renders with an empty list, so the chart gets an empty series and no labeled x values.
    ThemePreviewContainer {
        SleepRegularityLineChart(points = emptyList())
    }
}
