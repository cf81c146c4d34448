/*
 * Draws one stacked vertical bar per column on a Canvas. Each bar's height is scaled from the sum
 * of its segment values against a shared maximum. The canvas width is split evenly into column
 * slots, and bar width, gap and corner radius are derived from those slots by fractions. An
 * optional rounded track can fill each bar slot behind the segments. Two previews feed it the same
 * four-column sample built from a fixed palette.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer

@Composable
fun MinimalSleepChart(
    modifier: Modifier = Modifier,
    columns: List<SleepColumn>,
    widthFraction: Float = 0.55f,
    gapFraction: Float = 0.30f,
    backgroundColor: Color = Color(0xFFEFEFEF),
    backgroundAlpha: Float = 0f,
    cornerFraction: Float = 0.45f,
    maxValue: Float? = null,
) {
    // An empty list returns before the Canvas is composed, so neither the chart nor the modifier's
    // sizing is applied.
    if (columns.isEmpty()) return
    Canvas(modifier = modifier) {
        val factualTotals = columns.map { column -> column.segments.sumOf { it.value.toDouble() }.toFloat() }
        // An explicit maxValue replaces the tallest total; a total above it yields a negative y
        // and draws past the top edge.
        val effectiveMax = maxValue ?: (factualTotals.maxOrNull() ?: 0f)
        // A zero max would make heightScale infinite, so nothing is drawn.
        if (effectiveMax <= 0f) return@Canvas

        // Example: width 400 with 4 columns gives 100 per slot, bar 55, gap 16.5 and corner radius
        // 24.75 at the default fractions.
        val columnWidth = size.width / columns.size
        val barWidth = columnWidth * widthFraction
        val gap = barWidth * gapFraction
        val cornerRadius = barWidth * cornerFraction
        // For the sample totals 270, 250, 270 and 270 on a 140 px height, this is about 0.519 px
        // per unit.
        val heightScale = size.height / effectiveMax

        // A column whose total is zero or below is skipped entirely, including its track.
        columns.forEachIndexed { i, column ->
            if (factualTotals[i] <= 0f) return@forEachIndexed

            // The bar is centered in its slot: column 0 gives center 50 and x 22.5 in the example.
            val centerX = columnWidth * (i + 0.5f)
            val x = centerX - barWidth / 2f

            // The track's alpha replaces any alpha in backgroundColor; the default of 0 hides the
            // track.
            if (backgroundAlpha > 0f) {
                drawRoundRect(
                    color = backgroundColor.copy(alpha = backgroundAlpha),
                    topLeft = Offset(x, 0f),
                    size = Size(barWidth, size.height),
                    cornerRadius = CornerRadius(cornerRadius),
                )
            }

            // Segments stack upward from the bottom; each loses the gap, split above and below it.
            var y = size.height
            // Negative values count as zero height, and zero-height segments are skipped without
            // moving y.
            column.segments.forEach { segment ->
                val segHeight = (segment.value.coerceAtLeast(0f) * heightScale)
                if (segHeight <= 0f) return@forEach
                // y drops by the full segment height, so gaps never change where the next segment
                // starts.
                y -= segHeight
                val top = y + gap / 2f
                // bottom holds the drawn height. For 30 units at 0.519, 15.6 minus a 16.5 gap
                // clamps to 0, so that segment is not drawn.
                val bottom = maxOf(0f, segHeight - gap)
                if (bottom <= 0f) return@forEach
                drawRoundRect(
                    color = segment.color,
                    topLeft = Offset(x, top),
                    size = Size(barWidth, bottom),
                    cornerRadius = CornerRadius(cornerRadius),
                )
            }
        }
    }
}

/**
 * Indexed by segment position, so each sample column may hold at most four values.
 */
private val MinimalSleepPalette = listOf(
    Color(0xFFE53935),
    Color(0xFF42A5F5),
    Color(0xFF1A237E),
    Color(0xFF7E57C2),
)

private fun minimalSleepColumns(): List<SleepColumn> {
    // Each inner list is one column, with values listed from the bottom segment upward.
    val raw = listOf(
        listOf(30f, 90f, 90f, 60f),
        listOf(20f, 100f, 80f, 50f),
        listOf(25f, 110f, 70f, 65f),
        listOf(35f, 85f, 95f, 55f),
    )
    return raw.map { segments ->
        SleepColumn(
            segments.mapIndexed { index, value ->
                SleepSegment(value = value, color = MinimalSleepPalette[index])
            }
        )
    }
}

@Preview(name = "MinimalSleepChart – Plain")
@Composable
private fun MinimalSleepChartPreview() {
    ThemePreviewContainer {
        MinimalSleepChart(
            columns = minimalSleepColumns(),
            modifier = Modifier
                .padding(40.dp)
                .fillMaxWidth(0.7f)
                .height(140.dp),
            widthFraction = 0.55f,
            gapFraction = 0.30f,
        )
    }
}

/**
 * Differs from the plain preview by showing the opaque track and using a larger corner fraction.
 */
@Preview(name = "MinimalSleepChart – Track + Rounded Corners")
@Composable
private fun MinimalSleepChartWithTrackPreview() {
    ThemePreviewContainer {
        MinimalSleepChart(
            columns = minimalSleepColumns(),
            modifier = Modifier
                .padding(40.dp)
                .fillMaxWidth(0.7f)
                .height(140.dp),
            widthFraction = 0.55f,
            gapFraction = 0.30f,
            backgroundAlpha = 1f,
            cornerFraction = 0.5f,
        )
    }
}
