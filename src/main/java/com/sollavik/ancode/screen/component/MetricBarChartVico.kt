/*
 * Draws metric column charts with Vico, plus an empty-state box of the same height. One chart
 * places bars by list position; the other places them by second of day on a fixed 0–24 h axis.
 * Each chart keeps one remembered model producer and refills it from a LaunchedEffect keyed on the
 * data, so a new list starts a fresh transaction without rebuilding the producer. Bottom-axis
 * ticks come from explicit x lists passed to LabeledValuesItemPlacer. Tap tooltips come from
 * rememberMetricMarker, which finds a caption by index or by nearest x and lays out the text with
 * buildTooltipText.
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.compose.cartesian.data.columnSeries
import com.patrykandpatrick.vico.compose.cartesian.layer.ColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberColumnCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.marker.ColumnCartesianLayerMarkerTarget
import com.patrykandpatrick.vico.compose.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.marker.LineCartesianLayerMarkerTarget
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.Fill
import com.patrykandpatrick.vico.compose.common.Insets
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import kotlin.math.abs
import kotlin.math.max

/**
 * Shared by both charts and MetricChartEmpty, so swapping a chart for the empty state keeps the
 * card height unchanged.
 */
private val ChartHeight = 200.dp

/**
 * MetricTimeBarChartVico pins its x range to 0..86400 seconds with the start and end constants
 * below.
 */
const val DayAxisEndSecond = 86400.0
const val DayAxisStartSecond = 0.0
/**
 * Passed as getXStep, so one x step on the time chart equals one hour.
 */
const val DayAxisXStep = 3600.0
const val MINUTES_PER_DAY = 1440
const val SECONDS_PER_DAY = 86400

/**
 * Color shared by the axis labels of both charts.
 */
private val AxisLabelColor = Color(0xFF9CA3AF)
private val GuidelineColor = Color(0xFFE5E7EB)
private val EmptyColor = Color(0xFFB9C0CC)

/** 一天内按小时步进、且带标签的 x 轴刻度（秒） */
val DayAxisTickSeconds: List<Double> =
    (0..SECONDS_PER_DAY step 3600).filter { daySecondLabel(it) != null }.map { it.toDouble() }

/**
 * Public because buildTooltipText sizes value spans with it, and the marker label's base style
 * uses it too.
 */
val TooltipValueSize = 15.sp
private val TooltipCaptionSize = 11.sp

/**
 * 指标柱状图（vico）：x 为 [data] 的下标，只在带 label 的柱下方显示 x 轴标签。
 * 标题交给卡片外层，组件内部只画图。
 */
@Composable
fun MetricBarChartVico(
    data: List<MetricBar>,
    barColor: Color,
    modifier: Modifier = Modifier,
    valueFormatter: (Float) -> String = ::formatAxisValue,
) {
    // Remembered with no key, so the same producer survives recomposition and only its contents
    // change.
    val modelProducer = remember { CartesianChartModelProducer() }

    // Keyed on data, so a new list cancels any pending transaction and pushes x = 0..n-1 with each
    // bar's value as y.
    LaunchedEffect(data) {
        modelProducer.runTransaction {
            columnSeries {
                series(data.indices.toList(), data.map { it.value })
            }
        }
    }

    // For example, labels only at indices 0, 2 and 4 give [0.0, 2.0, 4.0], so ticks appear only
    // under those bars.
    val labeledXs = remember(data) { data.indices.filter { data[it].label != null }.map { it.toDouble() } }

    // 点击时显示的详情气泡
    val marker = rememberMetricMarker(barColor, valueFormatter, data.map { it.caption })

    CartesianChartHost(
        chart =
            rememberCartesianChart(
                rememberColumnCartesianLayer(
                    ColumnCartesianLayer.ColumnProvider.series(
                        rememberLineComponent(
                            fill = Fill(barColor),
                            thickness = 8.dp,
                            shape = RoundedCornerShape(4.dp),
                        ),
                    ),
                ),
                startAxis =
                    VerticalAxis.rememberStart(
                        label = rememberTextComponent(
                            style = TextStyle(color = AxisLabelColor, fontSize = 10.sp),
                            lineCount = 1,
                        ),
                        valueFormatter = remember(valueFormatter) {
                            // Vico passes axis values as Double; they are narrowed to Float to fit
                            // the caller's formatter signature.
                            CartesianValueFormatter { _, value, _ -> valueFormatter(value.toFloat()) }
                        },
                        guideline = rememberLineComponent(fill = Fill(GuidelineColor), thickness = 1.dp),
                    ),
                bottomAxis =
                    HorizontalAxis.rememberBottom(
                        label = rememberTextComponent(
                            style = TextStyle(color = AxisLabelColor, fontSize = 10.sp),
                            lineCount = 1,
                        ),
                        valueFormatter = remember(data) {
                            // Turns the x value back into a list index; out-of-range indices and
                            // unlabeled bars yield an empty label.
                            CartesianValueFormatter { _, value, _ ->
                                data.getOrNull(value.toInt())?.label.orEmpty()
                            }
                        },
                        itemPlacer = remember(labeledXs) { LabeledValuesItemPlacer(labeledXs) },
                    ),
                marker = marker,
            ),
        modelProducer = modelProducer,
        modifier = modifier.fillMaxWidth().height(ChartHeight),
        zoomState = rememberVicoZoomState(zoomEnabled = false),
    )
}

/**
 * 按一天内的时刻（秒）画的指标柱状图：x 轴固定为 0~24 点，每 6 小时一个标签。
 */
@Composable
fun MetricTimeBarChartVico(
    data: List<MetricBar>,
    barColor: Color,
    modifier: Modifier = Modifier,
    valueFormatter: (Float) -> String = ::formatAxisValue,
) {
    val modelProducer = remember { CartesianChartModelProducer() }

    LaunchedEffect(data) {
        modelProducer.runTransaction {
            columnSeries {
                // Here x is each bar's own value in seconds of day, so bars are positioned in time
                // rather than by list order.
                series(data.map { it.x }, data.map { it.value })
            }
        }
    }

    // Holds 0, 21600, 43200, 64800 and 86400, the only hourly seconds for which daySecondLabel
    // returns text.
    val ticks = remember { DayAxisTickSeconds }
    val chartModifier = modifier.fillMaxWidth().height(ChartHeight)

    val columnLayer =
        rememberColumnCartesianLayer(
            ColumnCartesianLayer.ColumnProvider.series(
                rememberLineComponent(
                    fill = Fill(barColor),
                    thickness = 8.dp,
                    shape = RoundedCornerShape(4.dp),
                ),
            ),
            rangeProvider = remember {
                // Fixing the x range keeps the axis spanning the whole day even when data covers
                // only a few hours.
                CartesianLayerRangeProvider.fixed(minX = DayAxisStartSecond, maxX = DayAxisEndSecond)
            },
        )

    // 点击时显示的详情气泡，按最近的 x 找说明
    val marker =
        rememberMetricMarker(
            barColor,
            valueFormatter,
            captions = data.map { it.caption },
            xs = data.map { it.x },
        )

    // getXStep below fixes the step at one hour, so spacing does not depend on the gaps between
    // data points.
    CartesianChartHost(
        chart =
            rememberCartesianChart(
                columnLayer,
                startAxis =
                    VerticalAxis.rememberStart(
                        label = rememberTextComponent(
                            style = TextStyle(color = AxisLabelColor, fontSize = 10.sp),
                            lineCount = 1,
                        ),
                        valueFormatter = remember(valueFormatter) {
                            CartesianValueFormatter { _, value, _ -> valueFormatter(value.toFloat()) }
                        },
                        guideline = rememberLineComponent(fill = Fill(GuidelineColor), thickness = 1.dp),
                    ),
                bottomAxis =
                    HorizontalAxis.rememberBottom(
                        label = rememberTextComponent(
                            style = TextStyle(color = AxisLabelColor, fontSize = 10.sp),
                            lineCount = 1,
                        ),
                        valueFormatter = remember {
                            CartesianValueFormatter { _, value, _ ->
                                val secondOfDay = value.toInt()
                                // Tick seconds get their fixed label; any other value falls back
                                // to HH:mm, so 3600 becomes "01:00".
                                daySecondLabel(secondOfDay) ?: daySecondCaption(secondOfDay)
                            }
                        },
                        itemPlacer = remember(ticks) { LabeledValuesItemPlacer(ticks) },
                    ),
                marker = marker,
                getXStep = { _, _, _ -> DayAxisXStep },
            ),
        modelProducer = modelProducer,
        modifier = chartModifier,
        zoomState = rememberVicoZoomState(zoomEnabled = false),
    )
}

/**
 * Placeholder text centered in a box with the same height as the charts.
 */
@Composable
fun MetricChartEmpty(
    modifier: Modifier = Modifier,
    text: String = "暂无数据",
) {
    Box(
        modifier = modifier.fillMaxWidth().height(ChartHeight),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = EmptyColor, fontSize = 13.sp)
    }
}

/**
 * Builds a tap marker with a rounded bubble in the bar color, a circle indicator and a vertical
 * guideline. Captions are looked up by truncated x, or by nearest entry in xs when xs is given,
 * and seriesNames prefix values in order.
 */
@Composable
fun rememberMetricMarker(
    color: Color,
    valueFormatter: (Float) -> String,
    captions: List<String?> = emptyList(),
    seriesNames: List<String> = emptyList(),
    xs: List<Double>? = null,
): CartesianMarker {
    // Lines reserved: one per series plus one for the caption, and never fewer than two.
    val label =
        rememberTextComponent(
            style = TextStyle(color = Color.White, fontSize = TooltipValueSize),
            lineCount = max(2, seriesNames.size + 1),
            padding = Insets(8.dp, 5.dp, 8.dp, 5.dp),
            background = rememberShapeComponent(Fill(color), RoundedCornerShape(8.dp)),
        )
    val indicatorShape = rememberShapeComponent(Fill(color), CircleShape)
    val markerValueFormatter =
        remember(xs, captions, seriesNames, valueFormatter) {
            // The caption comes from the first target whose lookup gives a non-null caption. For
            // example, with xs [3600, 7200] a tap at x 7000 picks index 1.
            DefaultCartesianMarker.ValueFormatter { _, targets ->
                val caption =
                    targets.firstNotNullOfOrNull { target ->
                        val x = target.x
                        // closestTo returns -1 on an empty xs, and getOrNull turns that, or any
                        // out-of-range index, into no caption.
                        captions.getOrNull(if (xs != null) xs.closestTo(x) else x.toInt())
                    }
                // Y values from all targets are joined in order, so several columns at one x
                // become several lines.
                val values = targets.flatMap { it.allYs() }
                buildTooltipText(caption, values, seriesNames, valueFormatter)
            }
        }
    // The indicator lambda ignores the color argument and always returns the same shape;
    // remembering it keeps the lambda stable across recompositions.
    return rememberDefaultCartesianMarker(
        label = label,
        valueFormatter = markerValueFormatter,
        indicator = remember(indicatorShape) { { _: Color -> indicatorShape } },
        guideline = rememberLineComponent(fill = Fill(color), thickness = 1.dp),
    )
}

/**
 * Collects every entry's y from column or line targets; any other target type contributes nothing.
 */
fun CartesianMarker.Target.allYs(): List<Double> =
    when (this) {
        is ColumnCartesianLayerMarkerTarget -> columns.map { it.entry.y }
        is LineCartesianLayerMarkerTarget -> points.map { it.entry.y }
        else -> emptyList()
    }

/**
 * Null when the target has no entries or is not a column or line target.
 */
fun CartesianMarker.Target.firstY(): Double? = allYs().firstOrNull()

/**
 * Pairs each point's series index with its y for line targets only; column targets yield an empty
 * list.
 */
fun CartesianMarker.Target.indexedYs(): List<Pair<Int, Double>> =
    when (this) {
        is LineCartesianLayerMarkerTarget -> points.mapNotNull { it.entry.seriesIndex to it.entry.y }
        else -> emptyList()
    }

/**
 * Each value gets its own line, prefixed by the series name at the same index when one exists, and
 * the caption goes last in a smaller, dimmer font. Example: values [1200.0], names ["Steps"],
 * caption "7:00~7:59" gives "Steps 1,200" then "7:00~7:59".
 */
fun buildTooltipText(
    caption: String?,
    values: List<Double>,
    seriesNames: List<String>,
    valueFormatter: (Float) -> String,
): AnnotatedString =
    buildAnnotatedString {
        values.forEachIndexed { index, value ->
            if (index > 0) append('\n')
            val formatted = valueFormatter(value.toFloat())
            seriesNames.getOrNull(index)?.let { name ->
                withStyle(SpanStyle(color = Color.White.copy(alpha = 0.85f))) {
                    append("$name ")
                }
            }
            withStyle(SpanStyle(color = Color.White, fontSize = TooltipValueSize)) {
                append(formatted)
            }
        }
        if (caption != null) {
            // The break is added only after printed values, so a caption-only tooltip has no blank
            // first line.
            if (values.isNotEmpty()) append('\n')
            withStyle(SpanStyle(color = Color.White.copy(alpha = 0.82f), fontSize = TooltipCaptionSize)) {
                append(caption)
            }
        }
    }

/** 返回与 [x] 最接近的元素下标，列表为空时返回 -1 */
fun List<Double>.closestTo(x: Double): Int = indices.minByOrNull { abs(this[it] - x) } ?: -1

/** 一天内的秒数转成 HH:mm */
fun daySecondCaption(secondOfDay: Int): String {
    // Seconds are truncated to whole minutes and wrapped into one day. For example, 5430 gives
    // minute 90, "01:30", and 86400 wraps to "00:00".
    val minuteOfDay = secondOfDay / 60 % MINUTES_PER_DAY
    val hour = minuteOfDay / 60
    val minute = minuteOfDay % 60
    return hour.toString().padStart(2, '0') + ":" + minute.toString().padStart(2, '0')
}

/** x 轴只在 0/6/12/18/24 点显示标签 */
fun daySecondLabel(secondOfDay: Int): String? =
    when (secondOfDay) {
        0 -> "00:00"
        21600 -> "06:00"
        43200 -> "12:00"
        64800 -> "18:00"
        // The end of the day shows as "00:00" again, so the 24 h tick reads like midnight.
        86400 -> "00:00"
        else -> null
    }

/** y 值格式化：千分位分隔（1000+），不带单位，便于卡片多指标各自加单位 */
fun formatAxisValue(value: Float): String {
    // toLong truncates toward zero, so 999.9 prints as "999" and no decimals ever show.
    val number = value.toLong()
    // Negative numbers also take this branch, so -1500 prints without a separator.
    if (number < 1000L) return number.toString()
    // Grouping works on the reversed digits. For example, 1234567 reverses to "7654321", chunks
    // into "765", "432", "1", joins to "765,432,1" and reverses to "1,234,567".
    return number.toString().reversed().chunked(3).joinToString(",").reversed()
}

/**
 * Turns a minute of day into the seconds used by the time chart, so 90 becomes 5400.0.
 */
fun minuteToSecond(minuteOfDay: Int): Double = minuteOfDay * 60.0

@Preview(showBackground = true)
@Composable
private fun MetricBarChartVicoPreview() {
    ThemePreviewContainer {
        val now = remember { System.currentTimeMillis() }
        // Here x matches each bar's list position, and only bars 0, 2 and 4 carry axis labels.
        MetricBarChartVico(
            data =
                listOf(
                    MetricBar(label = "06:00", value = 12f, caption = "6:00~6:59", x = 0.0),
                    MetricBar(label = null, value = 8f, caption = "7:00~7:59", x = 1.0),
                    MetricBar(label = "08:00", value = 15f, caption = "8:00~8:59", x = 2.0),
                    MetricBar(label = null, value = 5f, caption = "9:00~9:59", x = 3.0),
                    MetricBar(label = "10:00", value = 18f, caption = "10:00~10:59", x = 4.0),
                ),
            barColor = Color(0xFF52B8FF),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}
