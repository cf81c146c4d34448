/*
 * Measures tick labels at their natural width and places each one at its tick's share of the full
 * width. The labels are bottom-aligned in a row as tall as the tallest label.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Places each tick label under its tick; labels other than the first are centered on it. */
internal class SleepStageXAxisMeasurePolicy(
  private val ticks: List<Long>,
  private val labelIndices: List<Int>,
) : MeasurePolicy {

  override fun MeasureScope.measure(
    measurables: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    if (measurables.isEmpty()) {
      return layout(constraints.maxWidth, 0) {}
    }
    // Unbounded width keeps each label on one line at its natural width.
    val childConstraints = constraints.copy(minWidth = 0, maxWidth = Constraints.Infinity)
    val placeables = measurables.map { it.measure(childConstraints) }
    val width = constraints.maxWidth
    val height = placeables.maxOf { it.height }
    // Spacing comes from the tick count, not the label count, so an omitted last label leaves its
    // slot empty. For example, 5 ticks over 400 px put index 2 at 200.
    val step = if (ticks.size > 1) width.toFloat() / (ticks.size - 1) else 0f

    return layout(width, height) {
      labelIndices.forEachIndexed { i, idx ->
        val placeable = placeables[i]
        val alignLeft = idx == 0
        val x = (idx * step).let { if (alignLeft) it else it - placeable.width / 2f }
          .toInt()
          .coerceIn(0, width - placeable.width)
        placeable.placeRelative(x = x, y = height - placeable.height)
      }
    }
  }
}
