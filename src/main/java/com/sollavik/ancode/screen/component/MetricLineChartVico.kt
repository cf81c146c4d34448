/*
 * Draws metric line charts with Vico and a fixed-height placeholder for when there is nothing to
 * plot. There are single- and two-series charts whose bottom-axis ticks come from labelled points,
 * and time charts whose x values are seconds within a day. Each chart remembers one
 * CartesianChartModelProducer and republishes its series in a LaunchedEffect keyed on the input
 * lists. Line styles, range provider, axes and a tooltip marker are then assembled and handed to
 * CartesianChartHost. An optional axisRange pins the y range, and in the time charts it also pins
 * x to the day span. The dual time chart can add labelled threshold lines from an enabled
 * BpPrivateMode and widens its y range to keep them visible.
 */
package com.sollavik.ancode.screen.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.data.vo.BpPrivateMode
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.report_diastolic
import com.sollavik.ancode.resources.report_systolic
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHost
import com.patrykandpatrick.vico.compose.cartesian.axis.HorizontalAxis
import com.patrykandpatrick.vico.compose.cartesian.axis.VerticalAxis
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianLayerRangeProvider
import com.patrykandpatrick.vico.compose.cartesian.data.CartesianValueFormatter
import com.patrykandpatrick.vico.compose.cartesian.data.lineSeries
import com.patrykandpatrick.vico.compose.cartesian.decoration.HorizontalLine
import com.patrykandpatrick.vico.compose.cartesian.layer.LineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLine
import com.patrykandpatrick.vico.compose.cartesian.layer.rememberLineCartesianLayer
import com.patrykandpatrick.vico.compose.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.rememberCartesianChart
import com.patrykandpatrick.vico.compose.cartesian.rememberVicoZoomState
import com.patrykandpatrick.vico.compose.common.Fill
import com.patrykandpatrick.vico.compose.common.Insets
import com.patrykandpatrick.vico.compose.common.Position
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import kotlin.math.max
import kotlin.math.min

/**
 * Shared by the placeholder and all four charts, so swapping between them keeps the same layout
 * height.
 */
private val LineChartHeight = 200.dp
/**
 * Text colour for both axes' labels and for the threshold labels in the dual time chart.
 */
private val LineAxisLabelColor = Color(0xFF9CA3AF)
/**
 * Colour of the horizontal guidelines drawn from the start (value) axis.
 */
private val LineGuidelineColor = Color(0xFFE5E7EB)
/**
 * Colour of the placeholder message.
 */
private val LineEmptyColor = Color(0xFFB9C0CC)

/**
 * Placeholder occupying the same full width and LineChartHeight as a chart, with the given text
 * centred; callers may pass their own text instead of the default.
 */
@Composable
fun LineChartEmpty(
    modifier: Modifier = Modifier,
    text: String = "暂无数据",
) {
    Box(
        modifier = modifier.fillMaxWidth().height(LineChartHeight),
        contentAlignment = Alignment.Center,
    ) {
        Text(text = text, color = LineEmptyColor, fontSize = 13.sp)
    }
}

/**
 * Renders the single-series chart with an empty point list inside ThemePreviewContainer, using the
 * theme's primary colour.
 */
@Preview
@Composable
private fun MetricLineChartVicoPreview() {
    ThemePreviewContainer {
        MetricLineChartVico(points = emptyList(), primaryColor = MaterialTheme.colorScheme.primary)
    }
}

/**
 * Plots one series of points as a line, labels the bottom axis only at points that carry a label,
 * and shows a tooltip with the point's caption. valueFormatter is shared by the y-axis labels and
 * the marker so both print values the same way.
 */
@Composable
fun MetricLineChartVico(
    points: List<MetricLinePoint>,
    primaryColor: Color,
    modifier: Modifier = Modifier,
    axisRange: ClosedFloatingPointRange<Float>? = null,
    valueFormatter: (Float) -> String = Float::toString,
) {
    // Remembered without keys, so the same producer survives recompositions and only the published
    // data changes.
    val modelProducer = remember { CartesianChartModelProducer() }
    // Restarts whenever points is no longer equal to the previous list, so new data replaces the
    // old series; an unchanged list does not republish.
    LaunchedEffect(points) {
        modelProducer.publishSeries(points)
    }
    // Only points that carry a label get a tick on the bottom axis.
    val tickPositions = remember(points) {
        points.mapNotNull { point ->
            point.x.takeIf { point.label != null }
        }
    }
    // Each line is remembered individually; the list wraps them in series order for the layer's
    // LineProvider.
    val lineSeries = listOf(
        LineCartesianLayer.rememberLine(
            fill = LineCartesianLayer.LineFill.single(Fill(primaryColor)),
            interpolator = GapAwareInterpolator(),
        )
    )
    // With axisRange, the y axis is fixed to its ends, for example 60f..160f gives minY 60.0 and
    // maxY 160.0; without it the range provider follows the data.
    val rangeProvider = remember(axisRange) {
        if (axisRange != null) {
            CartesianLayerRangeProvider.fixed(
                minY = axisRange.start.toDouble(),
                maxY = axisRange.endInclusive.toDouble(),
            )
        } else {
            CartesianLayerRangeProvider.auto()
        }
    }
    val lineLayer = rememberLineCartesianLayer(
        lineProvider = LineCartesianLayer.LineProvider.series(lineSeries),
        rangeProvider = rangeProvider,
    )
    // Kept in the same order as points so the marker can map a hovered point back to its caption
    // by position.
    val captions = points.map { it.caption }
    val marker = rememberMetricMarker(primaryColor, valueFormatter, captions)
    // Start-axis labels pass the axis value through valueFormatter after narrowing the Double to
    // Float.
    val startAxis = VerticalAxis.rememberStart(
        label = rememberTextComponent(
            style = TextStyle(color = LineAxisLabelColor, fontSize = 10.sp),
            lineCount = 1,
        ),
        valueFormatter = CartesianValueFormatter { _, value, _ -> valueFormatter(value.toFloat()) },
        guideline = rememberLineComponent(fill = Fill(LineGuidelineColor), thickness = 1.dp),
    )
    // Labels are found by exact equality of x, so a tick value that matches no point's x, or
    // matches a point without a label, prints an empty string. For example, with points at x 0.0,
    // 1.0 and 2.0 where only 0.0 and 2.0 carry labels, ticks sit at 0.0 and 2.0 only.
    val bottomAxis = HorizontalAxis.rememberBottom(
        label = rememberTextComponent(
            style = TextStyle(color = LineAxisLabelColor, fontSize = 10.sp),
            lineCount = 1,
        ),
        valueFormatter = CartesianValueFormatter { _, value, _ ->
            points.firstOrNull { it.x == value }?.label ?: ""
        },
        itemPlacer = remember(tickPositions) { LabeledValuesItemPlacer(tickPositions) },
    )
    // Zoom is disabled, so the whole series is laid out within the chart's width.
    CartesianChartHost(
        chart = rememberCartesianChart(
            lineLayer,
            startAxis = startAxis,
            bottomAxis = bottomAxis,
            marker = marker,
        ),
        modelProducer = modelProducer,
        modifier = modifier.fillMaxWidth().height(LineChartHeight),
        zoomState = rememberVicoZoomState(zoomEnabled = false),
    )
}

/**
 * Two-series variant: primary and secondary are drawn as separate lines, but tick positions,
 * bottom-axis labels, captions and x positions all come from primary alone, so secondary
 * contributes only its values.
 */
@Composable
fun MetricDualLineChartVico(
    primary: List<MetricLinePoint>,
    secondary: List<MetricLinePoint>,
    primaryColor: Color,
    secondaryColor: Color,
    modifier: Modifier = Modifier,
    axisRange: ClosedFloatingPointRange<Float>? = null,
    valueFormatter: (Float) -> String = Float::toString,
) {
    val modelProducer = remember { CartesianChartModelProducer() }
    // Keyed on both lists, so a change to either one republishes both series together.
    LaunchedEffect(primary, secondary) {
        modelProducer.publishDualSeries(primary, secondary)
    }
    // Only points that carry a label get a tick on the bottom axis.
    val tickPositions = remember(primary) {
        primary.mapNotNull { point ->
            point.x.takeIf { point.label != null }
        }
    }
    // 用双列折线图
    val lineColors = listOf(
        LineCartesianLayer.rememberLine(
            fill = LineCartesianLayer.LineFill.single(Fill(primaryColor)),
            interpolator = GapAwareInterpolator(),
        ),
        LineCartesianLayer.rememberLine(
            fill = LineCartesianLayer.LineFill.single(Fill(secondaryColor)),
            interpolator = GapAwareInterpolator(),
        ),
    )
    // Same rule as the single chart: a given axisRange fixes y, otherwise the range is automatic.
    val rangeProvider = remember(axisRange) {
        if (axisRange != null) {
            CartesianLayerRangeProvider.fixed(
                minY = axisRange.start.toDouble(),
                maxY = axisRange.endInclusive.toDouble(),
            )
        } else {
            CartesianLayerRangeProvider.auto()
        }
    }
    val lineLayer = rememberLineCartesianLayer(
        lineProvider = LineCartesianLayer.LineProvider.series(lineColors),
        rangeProvider = rangeProvider,
    )
    val captions = primary.map { it.caption }
    // Passed to the marker so a hovered x can be matched to the nearest primary x rather than used
    // directly as an index.
    val xs = primary.map { it.x }
    val marker = rememberDualMetricMarker(
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        valueFormatter = valueFormatter,
        captions = captions,
        xs = xs
    )
    val startAxis = VerticalAxis.rememberStart(
        label = rememberTextComponent(
            style = TextStyle(color = LineAxisLabelColor, fontSize = 10.sp),
            lineCount = 1,
        ),
        valueFormatter = CartesianValueFormatter { _, value, _ -> valueFormatter(value.toFloat()) },
        guideline = rememberLineComponent(fill = Fill(LineGuidelineColor), thickness = 1.dp),
    )
    // Looks labels up in primary only; an x present only in secondary gets an empty label.
    val bottomAxis = HorizontalAxis.rememberBottom(
        label = rememberTextComponent(
            style = TextStyle(color = LineAxisLabelColor, fontSize = 10.sp),
            lineCount = 1,
        ),
        valueFormatter = CartesianValueFormatter { _, value, _ ->
            primary.firstOrNull { it.x == value }?.label ?: ""
        },
        itemPlacer = remember(tickPositions) { LabeledValuesItemPlacer(tickPositions) },
    )
    CartesianChartHost(
        chart = rememberCartesianChart(
            lineLayer,
            startAxis = startAxis,
            bottomAxis = bottomAxis,
            marker = marker,
        ),
        modelProducer = modelProducer,
        modifier = modifier.fillMaxWidth().height(LineChartHeight),
        zoomState = rememberVicoZoomState(zoomEnabled = false),
    )
}

/**
 * Builds the tooltip marker shared by both dual charts. The label's line count is max(2,
 * seriesNames.size + 1), so the default two names give three lines and an empty name list still
 * gives two. Background, indicator dot and guideline all use primaryColor.
 */
@Composable
private fun rememberDualMetricMarker(
    primaryColor: Color,
    secondaryColor: Color,
    valueFormatter: (Float) -> String,
    captions: List<String?> = emptyList(),
    xs: List<Double>? = null,
    seriesNames: List<String> = listOf("收缩压", "舒张压"),
): DefaultCartesianMarker {
    // One line for the caption plus one per series.
    val lineCount = max(2, seriesNames.size + 1)
    val labelBackground = rememberShapeComponent(Fill(primaryColor), RoundedCornerShape(8.dp))
    val label = rememberTextComponent(
        lineCount = lineCount,
        padding = Insets(8.dp, 5.dp, 8.dp, 5.dp),
        background = labelBackground,
    )
    val indicatorShape = rememberShapeComponent(Fill(primaryColor), CircleShape)
    // The value formatter first picks a caption index. With xs, that index comes from xs.closestTo
    // on the first target's x, or on 0.0 when there are no targets. Without xs, the first target's
    // x is truncated to Int and used as a position, for example x 3.7 gives index 3, and no
    // targets gives -1.
    return rememberDefaultCartesianMarker(
        label = label,
        valueFormatter = DefaultCartesianMarker.ValueFormatter { _, targets ->
            val index = if (xs != null) {
                xs.closestTo(targets.firstOrNull()?.x ?: 0.0)
            } else {
                targets.firstOrNull()?.x?.toInt() ?: -1
            }
            // getOrNull turns an index outside captions, such as -1, into a null caption instead
            // of throwing.
            val caption = captions.getOrNull(index)
            // Collects every y value of every target in target order, so with two series hovered
            // at one x the list holds the primary value then the secondary value, matching the
            // order of seriesNames.
            val ys = ArrayList<Double>()
            for (target in targets) {
                ys.addAll(target.allYs())
            }
            buildTooltipText(caption, ys, seriesNames, valueFormatter)
        },
        indicator = { indicatorShape },
        guideline = rememberLineComponent(fill = Fill(primaryColor), thickness = 1.dp),
    )
}

/**
 * Single-series chart over a day, with x in seconds. Ticks come from DayAxisTickSeconds rather
 * than from the points, and every tick is labelled from its second value.
 */
@Composable
fun MetricTimeLineChartVico(
    points: List<MetricLinePoint>,
    primaryColor: Color,
    modifier: Modifier = Modifier,
    axisRange: ClosedFloatingPointRange<Float>? = null,
    valueFormatter: (Float) -> String = Float::toString,
) {
    val modelProducer = remember { CartesianChartModelProducer() }
    LaunchedEffect(points) {
        modelProducer.publishTimeSeries(points)
    }
    // Remembered without keys because the tick seconds do not depend on any input.
    val tickPositions = remember { DayAxisTickSeconds }
    val lineSeries = listOf(
        LineCartesianLayer.rememberLine(
            fill = LineCartesianLayer.LineFill.single(Fill(primaryColor)),
            interpolator = GapAwareInterpolator(),
        )
    )
    // The x axis spans one day in seconds.
    val rangeProvider = remember(axisRange) {
        // Only when axisRange is given is x pinned to DayAxisStartSecond..DayAxisEndSecond along
        // with the y bounds; otherwise both x bounds are passed as null and y is not pinned
        // either.
        if (axisRange != null) {
            CartesianLayerRangeProvider.fixed(
                minX = DayAxisStartSecond,
                maxX = DayAxisEndSecond,
                minY = axisRange.start.toDouble(),
                maxY = axisRange.endInclusive.toDouble(),
            )
        } else {
            CartesianLayerRangeProvider.fixed(minX = null, maxX = null)
        }
    }
    val lineLayer = rememberLineCartesianLayer(
        lineProvider = LineCartesianLayer.LineProvider.series(lineSeries),
        rangeProvider = rangeProvider,
    )
    val captions = points.map { it.caption }
    // The x values are seconds, not positions, so the marker receives them to resolve a hovered x
    // to the nearest point.
    val xs = points.map { it.x }
    val marker = rememberMetricMarker(
        primaryColor,
        valueFormatter,
        captions,
        xs = xs
    )
    val startAxis = VerticalAxis.rememberStart(
        label = rememberTextComponent(
            style = TextStyle(color = LineAxisLabelColor, fontSize = 10.sp),
            lineCount = 1,
        ),
        valueFormatter = CartesianValueFormatter { _, value, _ -> valueFormatter(value.toFloat()) },
        guideline = rememberLineComponent(fill = Fill(LineGuidelineColor), thickness = 1.dp),
    )
    // The axis value is truncated to whole seconds, for example 3600.9 becomes 3600.
    // daySecondLabel is tried first, and daySecondCaption is used when it returns null.
    val bottomAxis = HorizontalAxis.rememberBottom(
        label = rememberTextComponent(
            style = TextStyle(color = LineAxisLabelColor, fontSize = 10.sp),
            lineCount = 1,
        ),
        valueFormatter = CartesianValueFormatter { _, value, _ ->
            val second = value.toInt()
            daySecondLabel(second) ?: daySecondCaption(second)
        },
        itemPlacer = remember(tickPositions) { LabeledValuesItemPlacer(tickPositions) },
    )
    // getXStep fixes the x step at 3600.0, one hour when x is measured in seconds, regardless of
    // the data's spacing.
    CartesianChartHost(
        chart = rememberCartesianChart(
            lineLayer,
            startAxis = startAxis,
            bottomAxis = bottomAxis,
            marker = marker,
            getXStep = { _, _, _ -> 3600.0 },
        ),
        modelProducer = modelProducer,
        modifier = modifier.fillMaxWidth().height(LineChartHeight),
        zoomState = rememberVicoZoomState(zoomEnabled = false),
    )
}

/**
 * Two-series day chart with optional threshold lines. When privateMode is present and enabled, its
 * systolic and diastolic values are drawn as labelled horizontal lines, and the y range is widened
 * to include them.
 */
@Composable
fun MetricDualTimeLineChartVico(
    primary: List<MetricLinePoint>,
    secondary: List<MetricLinePoint>,
    primaryColor: Color,
    secondaryColor: Color,
    modifier: Modifier = Modifier,
    axisRange: ClosedFloatingPointRange<Float>? = null,
    valueFormatter: (Float) -> String = Float::toString,
    privateMode: BpPrivateMode? = null
) {
    // Widen the value range so that enabled private thresholds stay visible.
    val effectiveRange = remember(axisRange, privateMode) {
        // A disabled mode is treated like a missing one, so no thresholds widen the range.
        val visibleMode = privateMode?.takeIf { it.enabled }
        val systolic = visibleMode?.systolic?.toFloat()
        val diastolic = visibleMode?.diastolic?.toFloat()
        val thresholds = listOfNotNull(systolic, diastolic)
        if (thresholds.isNotEmpty() && axisRange != null) {
            // Widens but never narrows: axisRange 60f..160f with thresholds 170 and 50 becomes
            // 50f..170f. When axisRange is null the result stays null even if thresholds exist.
            min(axisRange.start, thresholds.min())..max(axisRange.endInclusive, thresholds.max())
        } else {
            axisRange
        }
    }
    val modelProducer = remember { CartesianChartModelProducer() }
    LaunchedEffect(primary, secondary) {
        modelProducer.publishDualTimeSeries(primary, secondary)
    }
    val tickPositions = remember { DayAxisTickSeconds }
    // The stroke carries the series colour, so the systolic threshold matches the primary line.
    val systolicLine = rememberLineComponent(
        fill = Fill(Color(0)),
        thickness = 1.5.dp,
        strokeFill = Fill(primaryColor),
        strokeThickness = 1.5.dp,
    )
    // Same construction as the systolic line, stroked with secondaryColor to match the second
    // series.
    val diastolicLine = rememberLineComponent(
        fill = Fill(Color(0)),
        thickness = 1.5.dp,
        strokeFill = Fill(secondaryColor),
        strokeThickness = 1.5.dp,
    )
    // One label component is shared by both threshold lines, drawn on a rounded background.
    val thresholdLabel = rememberTextComponent(
        style = TextStyle(color = LineAxisLabelColor, fontSize = 10.sp),
        lineCount = 1,
        padding = Insets(4.dp, 2.dp, 4.dp, 2.dp),
        background = rememberShapeComponent(Fill(Color(0xE6FFFFFF)), RoundedCornerShape(4.dp)),
    )
    val titleSystolic = stringResource(Res.string.report_systolic)
    val titleDiastolic = stringResource(Res.string.report_diastolic)
    // Fallbacks of 0.0 only matter when privateMode is null, and in that case no threshold lines
    // are built from them.
    val systolicValue = privateMode?.systolic?.toDouble() ?: 0.0
    val diastolicValue = privateMode?.diastolic?.toDouble() ?: 0.0
    // Threshold lines exist only for an enabled mode; otherwise an empty list is passed as
    // decorations and nothing extra is drawn.
    val thresholdLines = if (privateMode != null && privateMode.enabled) {
        // Rebuilt when the value, the localized title or the line component changes. The label
        // prints the Double, so a systolic of 140 reads as the title followed by 140.0; the line
        // is placed at the start, above its y.
        val systolicThreshold = remember(systolicValue, titleSystolic, systolicLine) {
            HorizontalLine(
                y = { systolicValue },
                line = systolicLine,
                labelComponent = thresholdLabel,
                label = { "$titleSystolic $systolicValue" },
                horizontalLabelPosition = Position.Horizontal.Start,
                verticalLabelPosition = Position.Vertical.Top,
            )
        }
        // Mirrors the systolic threshold, using the diastolic value and title.
        val diastolicThreshold = remember(diastolicValue, titleDiastolic, diastolicLine) {
            HorizontalLine(
                y = { diastolicValue },
                line = diastolicLine,
                labelComponent = thresholdLabel,
                label = { "$titleDiastolic $diastolicValue" },
                horizontalLabelPosition = Position.Horizontal.Start,
                verticalLabelPosition = Position.Vertical.Top,
            )
        }
        listOf(systolicThreshold, diastolicThreshold)
    } else {
        emptyList()
    }
    val lineColors = listOf(
        LineCartesianLayer.rememberLine(
            fill = LineCartesianLayer.LineFill.single(Fill(primaryColor)),
            interpolator = GapAwareInterpolator(),
        ),
        LineCartesianLayer.rememberLine(
            fill = LineCartesianLayer.LineFill.single(Fill(secondaryColor)),
            interpolator = GapAwareInterpolator(),
        ),
    )
    // The x axis spans one day in seconds.
    val rangeProvider = remember(effectiveRange) {
        if (effectiveRange != null) {
            CartesianLayerRangeProvider.fixed(
                minX = DayAxisStartSecond,
                maxX = DayAxisEndSecond,
                minY = effectiveRange.start.toDouble(),
                maxY = effectiveRange.endInclusive.toDouble(),
            )
        } else {
            CartesianLayerRangeProvider.fixed(minX = null, maxX = null)
        }
    }
    val lineLayer = rememberLineCartesianLayer(
        lineProvider = LineCartesianLayer.LineProvider.series(lineColors),
        rangeProvider = rangeProvider,
    )
    val captions = primary.map { it.caption }
    // Marker captions and x values come from primary only; secondary values still appear in the
    // tooltip through the hovered targets' y values.
    val xs = primary.map { it.x }
    val marker = rememberDualMetricMarker(
        primaryColor = primaryColor,
        secondaryColor = secondaryColor,
        valueFormatter = valueFormatter,
        captions = captions,
        xs = xs
    )
    val startAxis = VerticalAxis.rememberStart(
        label = rememberTextComponent(
            style = TextStyle(color = LineAxisLabelColor, fontSize = 10.sp),
            lineCount = 1,
        ),
        valueFormatter = CartesianValueFormatter { _, value, _ -> valueFormatter(value.toFloat()) },
        guideline = rememberLineComponent(fill = Fill(LineGuidelineColor), thickness = 1.dp),
    )
    // Same labelling as the single time chart: the axis value is truncated to a whole second, with
    // daySecondLabel preferred and daySecondCaption as the fallback.
    val bottomAxis = HorizontalAxis.rememberBottom(
        label = rememberTextComponent(
            style = TextStyle(color = LineAxisLabelColor, fontSize = 10.sp),
            lineCount = 1,
        ),
        valueFormatter = CartesianValueFormatter { _, value, _ ->
            val second = value.toInt()
            daySecondLabel(second) ?: daySecondCaption(second)
        },
        itemPlacer = remember(tickPositions) { LabeledValuesItemPlacer(tickPositions) },
    )
    // decorations receives the threshold lines, or an empty list, while the hourly x step and
    // disabled zoom match the single time chart.
    CartesianChartHost(
        chart = rememberCartesianChart(
            lineLayer,
            startAxis = startAxis,
            bottomAxis = bottomAxis,
            marker = marker,
            decorations = thresholdLines,
            getXStep = { _, _, _ -> 3600.0 },
        ),
        modelProducer = modelProducer,
        modifier = modifier.fillMaxWidth().height(LineChartHeight),
        zoomState = rememberVicoZoomState(zoomEnabled = false),
    )
}
