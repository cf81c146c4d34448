/*
 * Builds the text tooltip for the health-report charts from the touched chart points and wraps it
 * in a chart marker with a rounded label, a circle indicator and a one-pixel guideline. The
 * marker's value formatter hands each target's y values to tooltipTextOf. That function pairs the
 * values with date labels, adds a time-of-day caption taken from the first target's x, and passes
 * everything to buildTooltipText.
 */
package com.sollavik.ancode.screen.healthreport.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.screen.component.allYs
import com.sollavik.ancode.screen.component.buildTooltipText
import com.sollavik.ancode.screen.component.daySecondCaption
import com.sollavik.ancode.screen.component.indexedYs
import kotlin.math.max
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import com.patrykandpatrick.vico.compose.cartesian.CartesianDrawingContext
import com.patrykandpatrick.vico.compose.cartesian.marker.CartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.marker.DefaultCartesianMarker
import com.patrykandpatrick.vico.compose.cartesian.marker.rememberDefaultCartesianMarker
import com.patrykandpatrick.vico.compose.common.Fill
import com.patrykandpatrick.vico.compose.common.Insets
import com.patrykandpatrick.vico.compose.common.component.rememberLineComponent
import com.patrykandpatrick.vico.compose.common.component.rememberShapeComponent
import com.patrykandpatrick.vico.compose.common.component.rememberTextComponent

/**
 * Same value as SECONDS_PER_DAY, stored as a Double.
 */
const val ReportMaxX = 86400.0
const val ReportMinX = 0.0

/**
 * Upper clamp bound for the x value that feeds the day caption.
 */
private const val SECONDS_PER_DAY = 86400

/**
 * Appends the measurement unit to a formatted marker value.
 */
private fun formatMarkerLabel(valueFormatter: (Float) -> String, unit: String, value: Float): String {
    // No separator is added, so "72" with unit "bpm" gives "72bpm", and an empty unit leaves the
    // bare number.
    return "${valueFormatter(value)}$unit"
}

private fun tooltipTextOf(
    labelIndexMapper: ((Int) -> Int)?,
    dateLabels: List<String>,
    valueFormatter: (Float) -> String,
    unit: String,
    context: CartesianDrawingContext,
    targets: List<CartesianMarker.Target>,
): CharSequence {
    // With neither a mapper nor labels there is nothing to key on, so the pairing below would drop
    // every point.
    val visiblePoints = if (labelIndexMapper == null && dateLabels.isEmpty()) {
        // Without labels, every y value is listed under index 0 without deduplication.
        targets.flatMap { target -> target.allYs() }
            .map { value -> 0 to value }
    } else {
        // Each (xIndex, y) gets a label index from the mapper, or from xIndex itself when it lies
        // inside dateLabels. Otherwise the point is dropped. The stable sort followed by
        // distinctBy keeps the first y seen for each label. With two labels,
        // (0,5),(3,7),(1,9),(0,4) becomes (0,5),(1,9).
        targets
            .flatMap { target ->
                target.indexedYs().mapNotNull { (xIndex, y) ->
                    val labelIndex = labelIndexMapper?.invoke(xIndex) ?: xIndex.takeIf { i -> i < dateLabels.size } ?: return@mapNotNull null
                    labelIndex to y
                }
            }
            .sortedBy { (labelIndex, _) -> labelIndex }
            .distinctBy { (labelIndex, _) -> labelIndex }
    }
    // With no targets this uses x 0, and an x of 90061.5 truncates to 90061 and clamps to 86400.
    val dayHint = daySecondCaption((targets.firstOrNull()?.x ?: 0.0).toInt().coerceIn(0, SECONDS_PER_DAY))

    return buildTooltipText(
        dayHint,
        visiblePoints.map { (_, y) -> y },
        visiblePoints.mapNotNull { (labelIndex, _) -> dateLabels.getOrNull(labelIndex) },
        { value -> formatMarkerLabel(valueFormatter, unit, value) },
    )
}

/**
 * Truncates marker numeric values to a whole number.
 */
private fun formatWholeNumber(value: Float): String = value.toInt().toString()

/**
 * Marker with a rounded label, an indicator and a guideline.
 */
@Composable
fun rememberMarker(
    labelColor: Color,
    valueFormatter: (Float) -> String = ::formatWholeNumber,
    dateLabels: List<String> = emptyList(),
    unit: String = "",
    labelIndexMapper: ((Int) -> Int)? = null,
): CartesianMarker {
    // One text line per date label plus one more, never fewer than 2, so three labels give 4
    // lines.
    val pointCount = max(2, dateLabels.size + 1)
    val labelBackground = rememberShapeComponent(Fill(labelColor), RoundedCornerShape(8.dp))
    val labelTextComponent = rememberTextComponent(lineCount = pointCount, padding = Insets(8.dp, 5.dp, 8.dp, 5.dp), background = labelBackground)
    val indicator = rememberShapeComponent(Fill(labelColor), CircleShape)
    // The formatter is rebuilt only when one of these keys changes. A lambda passed as a fresh
    // instance on each recomposition therefore rebuilds it every time.
    val tooltipFormatter = remember(labelIndexMapper, dateLabels, valueFormatter, unit) {
        DefaultCartesianMarker.ValueFormatter { context, targets ->
            tooltipTextOf(
                labelIndexMapper = labelIndexMapper,
                dateLabels = dateLabels,
                valueFormatter = valueFormatter,
                unit = unit,
                context = context,
                targets = targets,
            )
        }
    }
    return rememberDefaultCartesianMarker(
        label = labelTextComponent,
        valueFormatter = tooltipFormatter,
        indicator = remember(indicator) { { _: Color -> indicator } },
        guideline = rememberLineComponent(fill = Fill(labelColor), thickness = 1.dp),
    )
}
