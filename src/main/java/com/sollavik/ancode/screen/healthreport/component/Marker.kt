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
import unnamed.cl2
import unnamed.db1
import unnamed.fg3
import unnamed.hu0
import unnamed.iu0
import unnamed.k17
import unnamed.ln1
import unnamed.rt0
import unnamed.vg0

/**
 * The x axis spans one day in seconds, from ReportMinX to 86400.
 */
const val ReportMaxX = 86400.0
const val ReportMinX = 0.0

private const val SECONDS_PER_DAY = 86400

/**
 * Appends the measurement unit to a formatted marker value.
 */
private fun formatMarkerLabel(valueFormatter: (Float) -> String, unit: String, value: Float): String {
    return "${valueFormatter(value)}$unit"
}

private fun tooltipTextOf(
    labelIndexMapper: ((Int) -> Int)?,
    dateLabels: List<String>,
    valueFormatter: (Float) -> String,
    unit: String,
    context: rt0,
    targets: List<hu0>,
): CharSequence {
    val visiblePoints = if (labelIndexMapper == null && dateLabels.isEmpty()) {
        // Without labels, every y value is listed under index 0 without deduplication.
        targets.flatMap { target -> allYs(target) }
            .map { value -> 0 to value.toDouble() }
    } else {
        targets
            .flatMap { target ->
                indexedYs(target).mapNotNull { (xIndex, y) ->
                    val labelIndex = labelIndexMapper?.invoke(xIndex) ?: xIndex.takeIf { i -> i < dateLabels.size } ?: return@mapNotNull null
                    labelIndex to y.toDouble()
                }
            }
            .sortedBy { (labelIndex, _) -> labelIndex }
            .distinctBy { (labelIndex, _) -> labelIndex }
    }
    // Uses the first target's x as seconds of the day, clamped to 0..86400; with no targets it
    // falls back to 0.
    val dayHint = daySecondCaption((targets.firstOrNull()?.a() ?: 0.0).toInt().coerceIn(0, SECONDS_PER_DAY))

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
): iu0 {
    // Never below 2: no labels give 2, three labels give 4.
    val pointCount = max(2, dateLabels.size + 1)
    val labelBackground = vg0.M(cl2(labelColor), k17.b(8f))
    val labelTextComponent = vg0.N(null, pointCount, null, fg3(8f, 5f, 8f, 5f), labelBackground, null)
    val indicator = vg0.M(cl2(labelColor), k17.a)
    // Keyed on every captured input so the formatter is rebuilt when labels, unit or formatting
    // change.
    val tooltipFormatter = remember(labelIndexMapper, dateLabels, valueFormatter, unit) {
        ln1 { context, targets ->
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
    return db1.G(
        labelTextComponent,
        tooltipFormatter,
        { _ -> indicator },
        vg0.J(cl2(labelColor), 1.dp),
    )
}
