/*
 * Renders a card with a metric's current value and a small bar chart of time-stamped points.
 * MetricBarTrendCard stacks a header, a value row and then either a centred message or the chart
 * with start and end time labels. MetricBarChart scales each point against the largest value and
 * draws one rounded bar per point in equal-width slots. The chart is drawn only for a non-empty
 * list, which it needs because maxOf throws on an empty list and the slot width divides by the
 * list size.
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
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.empty_no_data
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

@Composable
private fun MetricBarChart(
    list: List<BarTrendPoint>,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // A largest value of zero or below falls back to 1f, so the division below stays defined; with
    // all values at 0, every ratio is 0.
    val maxValue = list.maxOf { it.value }.takeIf { it > 0f } ?: 1f
    Canvas(modifier = modifier) {
        val gap = 1.5.dp.toPx()
        // Each point gets an equal share of the width; a 300px canvas with three points gives
        // 100px slots.
        val slot = size.width / list.size
        // Subtracting the gap separates neighbouring bars, and the 1px floor keeps bars visible
        // when many points share a narrow canvas.
        val barWidth = (slot - gap).coerceAtLeast(1f)
        // Capping the radius at half the bar width keeps rounding from exceeding a thin bar.
        val corner = minOf(2.dp.toPx(), barWidth / 2f)
        list.forEachIndexed { index, point ->
            val ratio = (point.value / maxValue).coerceIn(0f, 1f)
            // The 2dp floor leaves a visible stub for zero or tiny values.
            val barHeight = (size.height * ratio).coerceAtLeast(2.dp.toPx())
            // Centres the bar in its slot; a 100px slot with a 96px bar starts 2px into the slot.
            val left = index * slot + (slot - barWidth) / 2f
            // Canvas y grows downward, so bars are anchored to the bottom edge by subtracting
            // their height.
            val top = size.height - barHeight
            drawRoundRect(
                color = color,
                topLeft = Offset(left, top),
                size = Size(barWidth, barHeight),
                cornerRadius = CornerRadius(corner),
            )
        }
    }
}

@Composable
fun MetricBarTrendCard(
    title: String,
    list: List<BarTrendPoint>,
    value: Int?,
    color: Color,
    modifier: Modifier = Modifier,
    icon: ImageVector,
    unitColor: Color,
    label: String = "",
    detail: String? = null,
    footnote: String? = null
) {

    // The parameter is shadowed so the no-data string resource is used whenever no footnote is
    // given; it only appears when the list is empty.
    val footnote = footnote ?: stringResource(Res.string.empty_no_data)
    // Zero or negative readings count as missing and show as "--" in grey.
    val displayValue = value?.takeIf { it > 0 }

    Card(modifier = modifier) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            MetricCardHeader(
                title = title,
                icon = icon,
                accent = unitColor
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Bottom,
            ) {
                Text(
                    text = displayValue?.toString() ?: "--",
                    color = if (displayValue != null) color else Color(0xFFB9C1CC),
                    fontWeight = FontWeight.Bold,
                    fontSize = 28.sp,
                )
                if (label.isNotEmpty()) {
                    Spacer(modifier = Modifier.width(3.dp))
                    Text(
                        text = label,
                        modifier = Modifier.padding(bottom = 5.dp),
                        color = Color(0xFF9CA3AF),
                        fontSize = 12.sp
                    )
                }
                // The weighted spacer pushes the optional detail text to the right edge.
                Spacer(modifier = Modifier.weight(1f))
                if (detail != null) {
                    Text(
                        text = detail,
                        modifier = Modifier.padding(bottom = 5.dp),
                        color = Color(0xFF9CA3AF),
                        fontSize = 12.sp
                    )
                }
            }

            // This check is what keeps an empty list away from MetricBarChart.
            if (list.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = footnote,
                        color = Color(0xFFB9C1CC),
                        fontSize = 12.sp,
                    )
                }
            } else {
                MetricBarChart(
                    list = list,
                    color = color,
                    modifier = Modifier.fillMaxWidth().weight(1f)
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // Only the first and last points label the axis, in the order the list is
                    // given; nothing here sorts it.
                    Text(
                        text = list.first().minuteOfDay.toHmLabel(),
                        color = Color(0xFFB9C1CC),
                        fontSize = 10.sp,
                    )

                    Text(
                        text = list.last().minuteOfDay.toHmLabel(),
                        color = Color(0xFFB9C1CC),
                        fontSize = 10.sp,
                    )
                }
            }
        }
    }
}

/**
 * Three hourly points: minuteOfDay 480 renders as 08:00 and 600 as 10:00.
 */
@Preview
@Composable
private fun MetricBarTrendCardPreview() = ThemePreviewContainer {
    MetricBarTrendCard(
        title = "Heart rate",
        list = listOf(
            BarTrendPoint(minuteOfDay = 480, value = 62f),
            BarTrendPoint(minuteOfDay = 540, value = 75f),
            BarTrendPoint(minuteOfDay = 600, value = 68f),
        ),
        value = 68,
        color = Color(0xFFEF4444),
        icon = Icons.Filled.Favorite,
        unitColor = Color(0xFFEF4444),
        label = "bpm",
    )
}

// Formats minutes since midnight as "HH:mm".
private fun Int.toHmLabel(): String {
    // Hours wrap at 24, so 1500 minutes gives hour 1; 605 gives "10:05" after zero-padding.
    val hour = (this / 60) % 24
    val minute = this % 60
    return "${hour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')}"
}
