/*
 * Renders a metric card showing the latest reading, an optional unit and average, and a trend
 * chart of minute-stamped points. MetricTrendCard works out the displayed value, whether it is in
 * alert, and whether there is enough data for a chart; it then hands the chart to MetricTrendLine.
 * MetricTrendLine maps minute-of-day to x and value to y inside a scale that is widened to fit any
 * marker lines. It then draws a gradient fill, an optional secondary line, the main line, dashed
 * markers with labels, and a dot on the last point. Small Float and Int extensions format the
 * numbers and the HH:mm labels.
 */
package com.sollavik.ancode.screen.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.average
import com.sollavik.ancode.resources.empty_no_data
import org.jetbrains.compose.resources.stringResource

/**
 * Shared by every marker label, so the remember in MetricTrendLine always returns this same
 * instance.
 */
private val MarkerLabelTextStyle = TextStyle(fontSize = 9.sp)

@Composable
fun MetricTrendCard(
    title: String,
    points: List<TrendPointUi>,
    latestValue: Float?,
    averageValue: Float?,
    scaleRange: ClosedFloatingPointRange<Float>,
    accentColor: Color,
    modifier: Modifier = Modifier,
    titleIcon: ImageVector,
    titleIconTint: Color,
    unit: String = "",
    alertRange: ClosedFloatingPointRange<Float>? = null,
    emptyMessage: String? = null,
    valueDecimals: Int = 0,
    secondaryPoints: List<TrendPointUi>? = null,
    secondaryColor: Color = Color(0xFF9CA3AF),
    markerLines: List<TrendMarkerLine> = emptyList(),
) {
    // A line needs at least two points. With fewer, the chart area shows the empty message
    // instead, so MetricTrendLine's first() and last() calls never see an empty list.
    val hasTrend = points.size >= 2
    // A caller-supplied message wins, and the resource string is only the fallback.
    val resolvedEmptyMessage = emptyMessage ?: stringResource(Res.string.empty_no_data)
    // Non-positive readings are treated as missing
    val shownValue = latestValue?.takeIf { it > 0f }
    // A reading outside the normal range is highlighted
    val isAlert = shownValue != null && alertRange != null && !alertRange.contains(shownValue)
    val valueColor = if (isAlert) AlertColor else accentColor

    CardShell(
        modifier = modifier,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // In alert, the header icon takes AlertColor instead of titleIconTint.
            if (isAlert) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    MetricCardHeader(title, titleIcon, AlertColor)
                }
            } else {
                MetricCardHeader(title, titleIcon, titleIconTint)
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
            ) {
                // A null or non-positive reading shows "--" in grey; for example, latestValue = 0f
                // renders "--" even though a number was passed.
                Text(
                    text = shownValue?.asValueText(valueDecimals) ?: "--",
                    color = if (shownValue != null) valueColor else Color(0xFFB9C0CC),
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold,
                    softWrap = false,
                    maxLines = 1,
                )
                if (unit.isNotEmpty()) {
                    Spacer(Modifier.width(3.dp))
                    Text(
                        unit,
                        modifier = Modifier.padding(bottom = 5.dp),
                        color = Color(0xFF9CA3AF),
                        fontSize = 12.sp,
                    )
                }
                // This weighted spacer pushes the average column to the right edge of the row.
                Spacer(Modifier.weight(1f))
                if (averageValue != null) {
                    Column(horizontalAlignment = Alignment.End) {
                        Text(stringResource(Res.string.average), color = Color(0xFF9CA3AF), fontSize = 10.sp)
                        Text(
                            averageValue.asValueText(valueDecimals),
                            color = Color(0xFF6B7280),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                }
            }

            if (hasTrend) {
                // weight(1f) lets the chart take the card's remaining height. A secondary series
                // with fewer than two points is dropped rather than drawn.
                MetricTrendLine(
                    points = points,
                    scaleRange = scaleRange,
                    color = accentColor,
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    secondaryPoints = secondaryPoints?.takeIf { it.size >= 2 },
                    secondaryColor = secondaryColor,
                    markerLines = markerLines,
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // These labels show the first and last points' minutes as the time span of the
                    // axis, which matches the x mapping only if points are in time order.
                    Text(points.first().minuteOfDay.toHmLabel(), color = Color(0xFFB9C0CC), fontSize = 10.sp)
                    Text(points.last().minuteOfDay.toHmLabel(), color = Color(0xFFB9C0CC), fontSize = 10.sp)
                }
            } else {
                // This uses the same weight as the chart, so the empty state occupies the same
                // height.
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        resolvedEmptyMessage,
                        color = Color(0xFFB9C0CC),
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
private fun MetricTrendCardPreview() {
    ThemePreviewContainer {
        MetricTrendCard(
            title = "",
            points = emptyList(),
            latestValue = null,
            averageValue = null,
            scaleRange = 0f..1f,
            accentColor = Color.Transparent,
            titleIcon = Icons.Default.Favorite,
            titleIconTint = Color.Transparent,
        )
    }
}

@Composable
fun MetricTrendLine(
    points: List<TrendPointUi>,
    scaleRange: ClosedFloatingPointRange<Float>,
    color: Color,
    modifier: Modifier = Modifier,
    secondaryPoints: List<TrendPointUi>? = null,
    secondaryColor: Color = Color(0xFF9CA3AF),
    markerLines: List<TrendMarkerLine> = emptyList(),
) {
    val textMeasurer = rememberTextMeasurer()
    val markerLabelStyle = remember { MarkerLabelTextStyle }
    // Widen the scale so that every marker line stays visible
    val drawRange = remember(scaleRange, markerLines) {
        if (markerLines.isEmpty()) {
            scaleRange
        } else {
            val markerValues = markerLines.map { it.value }
            // For example, with scaleRange 60..100 and a marker at 40, the draw range becomes
            // 40..100.
            val minV = minOf(scaleRange.start, markerValues.min())
            val maxV = maxOf(scaleRange.endInclusive, markerValues.max())
            minV..maxV
        }
    }
    Canvas(modifier = modifier) {
        // Every drawn element is inset by pad on all sides, so the end dot and round stroke caps
        // stay inside the canvas.
        val pad = 6.dp.toPx()
        val width = size.width - pad * 2
        val height = size.height - pad * 2
        val firstMinute = points.first().minuteOfDay
        // coerceAtLeast(1) avoids dividing by zero when the first and last points share a minute;
        // in that case every point lands at x = pad.
        val span = (points.last().minuteOfDay - firstMinute).coerceAtLeast(1).toFloat()

        // For example, with points from minute 480 to 540 and width 300, minute 510 maps to 150 +
        // pad.
        fun xOf(minute: Int): Float = width * (minute - firstMinute) / span + pad

        // The value is normalised to 0..1 within drawRange, clamped, and inverted so larger values
        // sit higher. For example, range 40..100 and value 70 give 0.5, so y = height / 2 + pad.
        fun yOf(value: Float): Float =
            (1f - ((value - drawRange.start) / (drawRange.endInclusive - drawRange.start)).coerceIn(0f, 1f)) *
                height + pad

        // Each call returns a fresh Path. The fill needs its own copy because it is extended and
        // closed, while the stroke keeps the open line.
        fun buildPath(source: List<TrendPointUi>): Path {
            val path = Path()
            source.forEachIndexed { index, point ->
                val x = xOf(point.minuteOfDay)
                val y = yOf(point.value)
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            return path
        }

        val path = buildPath(points)

        // The line is closed down to the bottom inset edge under the last and first points,
        // forming the area the gradient fills.
        val fillPath = buildPath(points).apply {
            lineTo(xOf(points.last().minuteOfDay), size.height - pad)
            lineTo(xOf(points.first().minuteOfDay), size.height - pad)
            close()
        }
        // Draw order matters: the fill goes first, then the secondary line, then the main line, so
        // the main line stays on top.
        drawPath(
            path = fillPath,
            brush = Brush.verticalGradient(
                colors = listOf(color.copy(alpha = 0.22f), color.copy(alpha = 0.02f)),
                startY = pad,
                endY = size.height - pad,
            ),
        )
        // 画副参数线（同一张图叠加显示）
        secondaryPoints?.let { secondary ->
            drawPath(
                buildPath(secondary),
                color = secondaryColor,
                style = Stroke(
                    width = 1.5.dp.toPx(),
                    cap = StrokeCap.Round,
                    pathEffect = PathEffect.cornerPathEffect(12f),
                ),
            )
        }
        drawPath(
            path,
            color = color,
            style = Stroke(
                width = 2.dp.toPx(),
                cap = StrokeCap.Round,
                pathEffect = PathEffect.cornerPathEffect(12f),
            ),
        )

        // Markers are drawn after the lines so their dashes and labels overlay the data.
        markerLines.forEach { marker ->
            val y = yOf(marker.value)
            val labelLayout = textMeasurer.measure(marker.label, markerLabelStyle)
            val labelWidth = labelLayout.size.width.toFloat()
            val labelHeight = labelLayout.size.height.toFloat()
            // The dashed line stops 4dp short of the label, which is right-aligned against the
            // padding edge.
            val lineEndX = size.width - pad - labelWidth - 4.dp.toPx()
            drawLine(
                marker.color,
                start = Offset(pad, y),
                end = Offset(lineEndX, y),
                strokeWidth = 1.5.dp.toPx(),
                pathEffect = PathEffect.dashPathEffect(floatArrayOf(6.dp.toPx(), 4.dp.toPx()), 0f),
            )
            val labelX = size.width - pad - labelWidth
            // The label is centred vertically on the marker's y. A translucent white box is drawn
            // under the text so lines crossing behind it do not obscure it.
            val labelTopLeft = Offset(labelX, y - labelHeight / 2f)
            drawRect(
                Color.White.copy(alpha = 0.82f),
                topLeft = labelTopLeft,
                size = Size(labelWidth, labelHeight),
            )
            drawText(labelLayout, color = marker.color, topLeft = labelTopLeft)
        }

        // The last point gets three concentric circles: a faint halo, a white ring, then a solid
        // centre in the line colour.
        val last = points.last()
        val lastX = xOf(last.minuteOfDay)
        val lastY = yOf(last.value)
        drawCircle(color.copy(alpha = 0.22f), 6.dp.toPx(), Offset(lastX, lastY))
        drawCircle(Color.White, 3.5.dp.toPx(), Offset(lastX, lastY))
        drawCircle(color, 2.5.dp.toPx(), Offset(lastX, lastY))
    }
}

/**
 * With digits <= 0 the value is truncated, so 72.9 gives "72". Otherwise it is formatted, then
 * trailing zeros and a dangling separator are stripped; with 2 digits, 36.50 gives "36.5" and
 * 37.00 gives "37". The comma is trimmed too because format uses the default locale, whose decimal
 * separator may be ','.
 */
private fun Float.asValueText(digits: Int): String =
    when {
        digits <= 0 -> toInt().toString()
        else -> "%.${digits}f".format(this).trimEnd('0').trimEnd('.', ',')
    }

/**
 * Hours wrap modulo 24. For example, 1505 gives 25 hours and 5 minutes, which becomes "01:05".
 */
fun Int.minuteOfDayToHm(): String {
    val h = ((this / 60) % 24).toString().padStart(2, '0')
    val m = (this % 60).toString().padStart(2, '0')
    return "$h:$m"
}

/**
 * Private alias used for the chart's start and end time labels.
 */
private fun Int.toHmLabel(): String = minuteOfDayToHm()
