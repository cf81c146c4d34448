/*
 * Turns taps on the plot into a selection by repeating the chart Canvas's geometry: x comes from
 * the time's share of the domain span, and lanes are quarters of the height. The result goes into
 * the shared selected state, which the chart reads to show its tooltip.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Selects the tapped capsule, or clears the selection when the same capsule or empty space is tapped. */
internal class SleepTimelineTapHandler(
  private val barHeightRatio: Float,
  private val merged: List<SleepStageSegment>,
  private val onStageClick: ((SleepStageSegment) -> Unit)?,
  private val domainStartMs: Long,
  private val domainSpanMs: Double,
  private val selected: MutableState<SelectedCapsule?>,
) : PointerInputEventHandler {

  override suspend fun PointerInputScope.invoke() {
    detectTapGestures { offset ->
      val width = size.width.toFloat()
      val laneHeightPx = size.height.toFloat() / LaneCount
      val barHeightPx = laneHeightPx * barHeightRatio

      fun toX(value: Long): Float = ((value - domainStartMs) / domainSpanMs).toFloat() * width

      fun centerY(lane: Int): Float = laneHeightPx / 2f + lane * laneHeightPx

      // The first segment whose rectangle contains the tap wins. The bounds use the real time
      // span, without the minimum width the Canvas applies.
      val hit = merged.firstNotNullOfOrNull { segment ->
        val left = toX(segment.start.toEpochMilliseconds())
        val right = toX(segment.end.toEpochMilliseconds())
        val centerY = centerY(LaneOrder.indexOf(segment.stage))
        val top = centerY - barHeightPx / 2f
        val bottom = barHeightPx / 2f + centerY
        if (offset.x in left..right && offset.y in top..bottom) {
          SelectedCapsule(segment, (left + right) / 2f, centerY, barHeightPx)
        } else {
          null
        }
      }

      // onStageClick fires only on a new selection, never when the selection is cleared.
      val next = hit?.takeIf { current -> selected.value?.segment != current.segment }
      selected.value = next
      next?.let { capsule -> onStageClick?.invoke(capsule.segment) }
    }
  }
}
