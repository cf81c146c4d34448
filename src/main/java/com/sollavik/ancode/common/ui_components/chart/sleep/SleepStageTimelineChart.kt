/*
 * Draws sleep stages as rounded capsules on four horizontal lanes against a time axis, with an
 * optional grid, lane labels, tick labels and a tooltip that appears on tap.
 * SleepStageTimelineChart merges the input with mergeConsecutive and builds a millisecond domain
 * from the first start to the last end plus domainPadding. Three consumers use that domain and
 * must agree on it: the grid Canvas, the capsule Canvas, and SleepTimelineTapHandler, which
 * repeats the same x and lane math to hit-test taps. The handler writes a shared MutableState, and
 * the chart reads it to place a tooltip over the chosen capsule. The remaining helpers map stages
 * to colors and labels, format times and durations, and turn a bare stage list into evenly timed
 * segments.
 */
package com.sollavik.ancode.common.ui_components.chart.sleep

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.api_contract.vo.SleepStage
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.hours_unit
import com.sollavik.ancode.resources.minutes_unit
import com.sollavik.ancode.resources.sleep_awake
import com.sollavik.ancode.resources.sleep_deep
import com.sollavik.ancode.resources.sleep_light
import kotlin.math.max
import kotlin.math.min
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * Number of lanes. Both Canvases and the tap handler divide the height by this, so it has to match
 * the size of LaneOrder.
 */
const val LaneCount = 4

/**
 * Number of evenly spaced time ticks across the domain, counting both ends.
 */
private const val TickCount = 5

/**
 * Top-to-bottom lane order. The index of a stage here is its lane, so AWAKE is the top lane and
 * DEEP is the bottom one.
 */
val LaneOrder: List<SleepStageType> =
  listOf(
    SleepStageType.AWAKE,
    SleepStageType.REM,
    SleepStageType.CORE,
    SleepStageType.DEEP,
  )

private val GridColor = Color(0xFF000000)

/**
 * Start instant that toStageSegments uses when no start is given.
 */
private val DefaultStageBase = Instant.fromEpochMilliseconds(0L)

private val PreviewCardColor = Color(0xFFFAF8FE)

/**
 * Renders the chart for segments, which should be in time order because the domain is taken from
 * the first start and the last end. The grid, lane labels and capsules share one Box so the lanes
 * line up. The axis row below repeats the lane label width as a spacer so tick labels line up with
 * x positions in the plot.
 */
@Composable
fun SleepStageTimelineChart(
  segments: List<SleepStageSegment>,
  modifier: Modifier = Modifier,
  title: String? = null,
  showAxis: Boolean = true,
  showLanes: Boolean = true,
  laneHeight: Dp = 48.dp,
  padding: PaddingValues = PaddingValues(24.dp, 16.dp, 24.dp, 16.dp),
  barHeightRatio: Float = 0.55f,
  colors: SleepStageChartColors = SleepStageChartColors(),
  labels: SleepStageChartLabels? = null,
  showGrid: Boolean = true,
  useStageColors: Boolean = false,
  domainPadding: Duration = 30.minutes,
  showAllTicks: Boolean = false,
  onStageClick: ((SleepStageSegment) -> Unit)? = null,
) {
  // Merging is redone only when the segments list changes, and everything below works on the
  // merged list.
  val merged = remember(segments) { segments.mergeConsecutive() }
  // Returns before composing anything, so an empty input takes no space and creates no remembered
  // state.
  if (merged.isEmpty()) return

  val timeZone = TimeZone.currentSystemDefault()
  val density = LocalDensity.current

  val laneLabels = labels ?: defaultLaneLabels()

  val domainStartMs = merged.first().start.toEpochMilliseconds()
  val lastEndMs = merged.last().end.toEpochMilliseconds()
  // The domain end adds domainPadding of blank time after the last segment. For example, a last
  // end at 04:30 with 30 minutes of padding ends the axis at 05:00.
  val domainEndMs = domainPadding.inWholeMilliseconds + lastEndMs
  // The span is at least one millisecond, so the divisions in toX and the tick math never divide
  // by zero when start equals end.
  val domainSpanMs = (domainEndMs - domainStartMs).coerceAtLeast(1L).toDouble()

  // Five ticks split the span into four equal parts. For example, a 300 minute span gives ticks at
  // 0, 75, 150, 225 and 300 minutes after the start.
  val ticks = remember(domainStartMs, domainEndMs) {
    (0 until TickCount).map { i ->
      domainStartMs + (i * domainSpanMs / (TickCount - 1)).toLong()
    }
  }

  // Shared with the tap handler, which writes it; it is read below to draw the tooltip. Null means
  // no capsule is selected.
  val selected = remember { mutableStateOf<SelectedCapsule?>(null) }

  Column(modifier = modifier.padding(padding)) {
    if (title != null) {
      Text(text = title, style = MaterialTheme.typography.titleMedium)
      Spacer(modifier = Modifier.height(20.dp))
    }

    // Takes the height left after the title and the axis row, so lane height follows the chart's
    // overall height.
    Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
      // The grid spans the whole box, so tick lines are shifted past the lane label column.
      val gridLeft = if (showLanes) with(density) { laneHeight.toPx() } else 0f

      if (showGrid) {
        Canvas(modifier = Modifier.matchParentSize()) {
          // Lanes are equal quarters of the box height, the same split the capsule Canvas uses
          // over the same height.
          val laneHeightPx = size.height / LaneCount
          val dashEffect = PathEffect.dashPathEffect(floatArrayOf(8f, 8f), 0f)
          for (i in 0 until LaneCount) {
            // Lines run from the bottom edge upward, so i = 0 is the bottom line and is drawn
            // darker. The top edge gets no line because i stops at LaneCount - 1.
            val y = size.height - i * laneHeightPx
            drawLine(
              color = GridColor.copy(alpha = if (i == 0) 0.3f else 0.18f),
              start = Offset(0f, y),
              end = Offset(size.width, y),
              strokeWidth = 1.6f,
            )
          }

          val plotRight = size.width
          val plotWidth = plotRight - gridLeft
          // Vertical borders are drawn at both ends of the plot area, the left one just past the
          // label column.
          drawLine(
            color = GridColor.copy(alpha = 0.3f),
            start = Offset(gridLeft, 0f),
            end = Offset(gridLeft, size.height),
            strokeWidth = 1.4f,
          )
          drawLine(
            color = GridColor.copy(alpha = 0.3f),
            start = Offset(plotRight, 0f),
            end = Offset(plotRight, size.height),
            strokeWidth = 1.4f,
          )
          // Only the interior ticks are dashed, because the first and last ticks fall on the
          // border lines drawn above.
          for (i in 1 until ticks.lastIndex) {
            // Uses the same fraction-of-span mapping as toX in the capsule Canvas, shifted by
            // gridLeft because this Canvas also covers the lane label column.
            val x = ((ticks[i] - domainStartMs) / domainSpanMs).toFloat() * plotWidth + gridLeft
            drawLine(
              color = GridColor.copy(alpha = 0.18f),
              start = Offset(x, 0f),
              end = Offset(x, size.height),
              strokeWidth = 1.4f,
              pathEffect = dashEffect,
            )
          }
        }
      }

      Row(modifier = Modifier.matchParentSize()) {
        if (showLanes) {
          // The label column is laneHeight wide and each label gets an equal share of the height,
          // so labels line up with the lane bands.
          Column(modifier = Modifier.width(laneHeight).fillMaxHeight()) {
            for (stage in LaneOrder) {
              Box(modifier = Modifier.weight(1f)) {
                Text(
                  text = laneLabels.of(stage),
                  modifier = Modifier.padding(start = 4.dp, top = 4.dp),
                  color = if (useStageColors) colors.of(stage) else LocalContentColor.current,
                  textAlign = TextAlign.Start,
                  overflow = TextOverflow.Ellipsis,
                  maxLines = 1,
                  style = MaterialTheme.typography.bodySmall,
                )
              }
            }
          }
        }

        // Recreated when any input to its hit test changes, so taps are measured against the same
        // domain and segments as the drawing.
        val tapHandler = remember(barHeightRatio, onStageClick, domainStartMs, domainSpanMs, merged) {
          SleepTimelineTapHandler(
            barHeightRatio = barHeightRatio,
            merged = merged,
            onStageClick = onStageClick,
            domainStartMs = domainStartMs,
            domainSpanMs = domainSpanMs,
            selected = selected,
          )
        }
        Box(
          modifier = Modifier
            .weight(1f)
            .fillMaxHeight()
            .pointerInput(merged, domainStartMs, domainSpanMs, barHeightRatio, block = tapHandler),
        ) {
          Canvas(modifier = Modifier.fillMaxSize()) {
            val laneHeightPx = size.height / LaneCount
            // Capsule height is a fraction of its lane. For example, 0.55 of a 50 px lane gives
            // 27.5 px.
            val barHeightPx = laneHeightPx * barHeightRatio
            // Minimum capsule width, connector width and glow padding.
            val edgePx = 0.1f * barHeightPx
            // Corner radius is a sixth of the bar height.
            val cornerPx = barHeightPx / 6f
            val connectorOverhangPx = 0.15f * barHeightPx

            // Maps a time to x by its share of the span. The domain start maps to 0 and the padded
            // end maps to the full width.
            fun toX(valueMs: Long): Float =
              size.width * ((valueMs - domainStartMs) / domainSpanMs).toFloat()

            // Lane 0 is centered at half a lane height, and each later lane is one lane height
            // lower.
            fun centerY(lane: Int): Float = laneHeightPx / 2f + lane * laneHeightPx

            val geometries = merged.map { segment ->
              val left = toX(segment.start.toEpochMilliseconds())
              val right = toX(segment.end.toEpochMilliseconds())
              // Very short segments stay visible because the width is at least 2 px and at least
              // edgePx.
              val width = max((right - left).coerceAtLeast(2f), edgePx)
              // midX stays at the true time center, so a widened capsule grows equally on both
              // sides.
              CapsuleGeometry(
                segment,
                LaneOrder.indexOf(segment.stage),
                (left + right) / 2f,
                centerY(LaneOrder.indexOf(segment.stage)),
                width,
              )
            }

            // Vertical gradient connectors between consecutive segments on different lanes.
            for (i in 0 until geometries.lastIndex) {
              val current = geometries[i]
              val next = geometries[i + 1]
              // Neighbours on the same lane get no connector. After merging, such neighbours are
              // always separated by a gap in time.
              if (current.lane == next.lane) continue
              val halfBar = barHeightPx / 2f
              // Spans from the top of the upper capsule to the bottom of the lower capsule,
              // extended by the overhang at each end.
              val top = min(current.centerY, next.centerY) - halfBar - connectorOverhangPx
              val bottom = max(current.centerY, next.centerY) + halfBar + connectorOverhangPx
              if (bottom <= top) continue
              // Sits at the end time of the earlier segment, where the stage changes.
              val x = toX(current.segment.end.toEpochMilliseconds())
              val fromColor = colors.of(current.segment.stage)
              val toColor = colors.of(next.segment.stage)
              // Fades in from transparent, shifts from the earlier stage's color to the later
              // one's, then fades out again.
              val brush = Brush.verticalGradient(
                colors = listOf(
                  fromColor.copy(alpha = 0f),
                  fromColor.copy(alpha = 0.2f),
                  toColor.copy(alpha = 0.2f),
                  toColor.copy(alpha = 0f),
                ),
                startY = top,
                endY = bottom,
              )
              val halfEdge = edgePx / 2f
              drawRoundRect(
                brush = brush,
                topLeft = Offset(x - halfEdge, top),
                size = Size(edgePx, bottom - top),
                cornerRadius = CornerRadius(halfEdge, halfEdge),
              )
            }

            // Drawn after the connectors so capsules sit on top of them.
            for (geometry in geometries) {
              val color = colors.of(geometry.segment.stage)
              val left = geometry.midX - geometry.width / 2f
              val top = geometry.centerY - barHeightPx / 2f
              val glowTop = top - edgePx
              // The glow extends edgePx past the capsule on every side and fades out at the top
              // and bottom.
              val glowBrush = Brush.verticalGradient(
                colors = listOf(
                  color.copy(alpha = 0f),
                  color.copy(alpha = 0.2f),
                  color.copy(alpha = 0.2f),
                  color.copy(alpha = 0f),
                ),
                startY = glowTop,
                endY = top + barHeightPx + edgePx,
              )
              // Glow corners grow by the same edgePx so the halo follows the capsule's rounding.
              val glowCorner = cornerPx + edgePx
              drawRoundRect(
                brush = glowBrush,
                topLeft = Offset(left - edgePx, glowTop),
                size = Size(geometry.width + edgePx * 2f, barHeightPx + edgePx * 2f),
                cornerRadius = CornerRadius(glowCorner, glowCorner),
              )
              // The solid capsule is drawn last, over its own glow.
              drawRoundRect(
                color = color,
                topLeft = Offset(left, top),
                size = Size(geometry.width, barHeightPx),
                cornerRadius = CornerRadius(cornerPx, cornerPx),
              )
            }
          }

          // Reading the state here recomposes the tooltip whenever the tap handler changes the
          // selection.
          val capsule = selected.value
          if (capsule != null) {
            // These remembered values live inside the if, so they reset each time the selection
            // goes from null to a capsule. The sizes stay zero until onSizeChanged reports them.
            var containerSize by remember { mutableStateOf(IntSize(0, 0)) }
            var tooltipSize by remember { mutableStateOf(IntSize(0, 0)) }
            // Stays false until the tooltip has been measured. The first pass is placed with a
            // zero size, so it stays invisible, and the alpha then animates to 1.
            var tooltipVisible by remember { mutableStateOf(false) }
            val tooltipAlpha by animateFloatAsState(
              targetValue = if (tooltipVisible) 1f else 0f,
              label = "sleepStageTooltipAlpha",
            )
            // Covers the plot box, so containerSize is measured in the same coordinates as the
            // capsule positions.
            Box(modifier = Modifier.matchParentSize().onSizeChanged { containerSize = it }) {
              val gapPx = with(density) { 8.dp.toPx() }
              val midX = capsule.midX
              val capsuleTop = capsule.centerY - capsule.capsuleHeight / 2f
              // The tooltip starts gapPx to the right of the capsule center.
              val tooltipX = midX + gapPx
              // Prefer placing the tooltip above the capsule, fall back to below it.
              var tooltipY = capsuleTop - gapPx - tooltipSize.height
              // For example, a capsule top at 20 px with an 8 px gap and a 60 px tooltip gives
              // -48, so the tooltip moves below the capsule.
              if (tooltipY < 0f) {
                tooltipY = capsuleTop + capsule.capsuleHeight + gapPx
              }
              // These are the largest offsets that keep the tooltip inside the box. They drop to
              // zero when the tooltip is larger than the box.
              val maxX = (containerSize.width - tooltipSize.width).coerceAtLeast(0)
              val maxY = (containerSize.height - tooltipSize.height).coerceAtLeast(0)
              SleepStageTooltip(
                color = colors.of(capsule.segment.stage),
                label = laneLabels.of(capsule.segment.stage),
                startText = capsule.segment.start.toTimeText(timeZone),
                endText = capsule.segment.end.toTimeText(timeZone),
                durationText = durationText(capsule.segment),
                modifier = Modifier
                  .offset {
                    // Clamps both axes so the tooltip stays within the plot area; for example,
                    // near the right edge it is pushed left.
                    IntOffset(
                      tooltipX.coerceIn(0f, maxX.toFloat()).toInt(),
                      tooltipY.coerceIn(0f, maxY.toFloat()).toInt(),
                    )
                  }
                  .onSizeChanged {
                    // Storing the real size triggers a recomposition, so the above-or-below choice
                    // and the clamping use the tooltip's actual height and width.
                    tooltipSize = it
                    tooltipVisible = true
                  }
                  .graphicsLayer { alpha = tooltipAlpha },
              )
            }
          }
        }
      }
    }

    // The axis row reserves the lane label width so tick labels share the plot's x range.
    if (showAxis) {
      Spacer(modifier = Modifier.height(6.dp))
      Row(modifier = Modifier.fillMaxWidth()) {
        if (showLanes) {
          Spacer(modifier = Modifier.width(laneHeight))
        }
        Box(modifier = Modifier.weight(1f)) {
          SleepStageXAxisLabels(
            ticks = ticks,
            timeZone = timeZone,
            showAll = showAllTicks,
          )
        }
      }
    }
  }
}

/**
 * Shows the stage name in bold above a row with a colored dot, the time range and the duration.
 */
@Composable
private fun SleepStageTooltip(
  color: Color,
  label: String,
  startText: String,
  endText: String,
  durationText: String,
  modifier: Modifier = Modifier,
) {
  Surface(
    modifier = modifier,
    shape = RoundedCornerShape(8.dp),
    color = MaterialTheme.colorScheme.surface,
    tonalElevation = 3.dp,
    shadowElevation = 3.dp,
  ) {
    Column(
      modifier = Modifier.padding(horizontal = 10.dp, vertical = 8.dp),
      verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
      Text(
        text = label,
        color = MaterialTheme.colorScheme.onSurface,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyMedium,
      )
      Row(
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Box(modifier = Modifier.size(6.dp).clip(CircleShape).background(color))
        Text(
          text = "$startText \u2013 $endText \u00b7 $durationText",
          color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
          style = MaterialTheme.typography.bodySmall,
        )
      }
    }
  }
}

/**
 * Lays out hour:minute labels for the ticks. Unless showAll is set, the last tick's label is left
 * out.
 */
@Composable
private fun SleepStageXAxisLabels(
  ticks: List<Long>,
  timeZone: TimeZone,
  showAll: Boolean = false,
) {
  val labelIndices =
    if (showAll) {
      ticks.indices.toList()
    } else {
      (0 until ticks.lastIndex).toList()
    }
  // The policy is rebuilt only when the ticks or the chosen indices change. It needs the indices
  // to place each label at its own tick.
  val measurePolicy = remember(ticks, labelIndices) { SleepStageXAxisMeasurePolicy(ticks, labelIndices) }
  Layout(
    content = {
      for (index in labelIndices) {
        Text(
          text = Instant.fromEpochMilliseconds(ticks[index]).toHourMinuteText(timeZone),
          textAlign = TextAlign.Start,
          maxLines = 1,
          style = MaterialTheme.typography.bodySmall,
        )
      }
    },
    modifier = Modifier.fillMaxWidth(),
    measurePolicy = measurePolicy,
  )
}

/**
 * Preview with explicit English lane labels on a fixed-height card.
 */
@Preview
@Composable
private fun SleepStageTimelineChartPreview() {
  ThemePreviewContainer {
    SleepStageTimelineChart(
      segments = officialSampleStages(),
      modifier = Modifier.fillMaxWidth().height(260.dp).background(PreviewCardColor),
      labels = SleepStageChartLabels("Awake", "REM", "Core", "Deep"),
    )
  }
}

/**
 * Preview that resolves lane labels from string resources.
 */
@Preview
@Composable
private fun SleepStageTimelineChartDefaultLabelsPreview() {
  ThemePreviewContainer {
    SleepStageTimelineChart(
      segments = officialSampleStages(),
      modifier = Modifier.fillMaxWidth().height(260.dp).background(PreviewCardColor),
    )
  }
}

/**
 * Builds labels in the field order AWAKE, REM, CORE, DEEP. The REM label is a literal, and the
 * CORE lane uses the light-sleep string.
 */
@Composable
private fun defaultLaneLabels(): SleepStageChartLabels =
  SleepStageChartLabels(
    stringResource(Res.string.sleep_awake),
    "REM",
    stringResource(Res.string.sleep_light),
    stringResource(Res.string.sleep_deep),
  )

/**
 * Formats the length in whole minutes and leaves out zero parts. For example, 90 minutes gives 1
 * hour and 30 minutes, 120 gives just 2 hours, and 45 gives 45 minutes. Negative lengths count as
 * zero.
 */
@Composable
private fun durationText(segment: SleepStageSegment): String {
  val hoursUnit = stringResource(Res.string.hours_unit)
  val minutesUnit = stringResource(Res.string.minutes_unit)
  val totalMinutes = (segment.end - segment.start).inWholeMinutes.coerceAtLeast(0L)
  val hours = totalMinutes / 60L
  val minutes = totalMinutes % 60L
  if (hours > 0L && minutes > 0L) {
    return "$hours$hoursUnit $minutes$minutesUnit"
  }
  if (hours > 0L) {
    return "$hours$hoursUnit"
  }
  return "$minutes$minutesUnit"
}

/** Joins adjacent segments of the same stage that touch or overlap. */
fun List<SleepStageSegment>.mergeConsecutive(): List<SleepStageSegment> {
  if (isEmpty()) return emptyList()
  val result = ArrayList<SleepStageSegment>()
  // Walks the list once while holding a running segment. For example, CORE 0–30 followed by CORE
  // 20–50 becomes CORE 0–50, while CORE followed by DEEP starts a new entry. Only neighbours are
  // compared, so same-stage segments with another stage between them stay separate.
  var current = first()
  for (i in 1 until size) {
    val next = this[i]
    // A start equal to the current end also merges. maxOf stops a fully contained segment from
    // pulling the end back.
    if (next.stage == current.stage && next.start <= current.end) {
      current = current.copy(end = maxOf(current.end, next.end))
    } else {
      result.add(current)
      current = next
    }
  }
  result.add(current)
  return result
}

/**
 * Color lookup shared by both Canvases and the tooltip.
 */
fun SleepStageChartColors.of(type: SleepStageType): Color =
  when (type) {
    SleepStageType.AWAKE -> awake
    SleepStageType.REM -> rem
    SleepStageType.CORE -> core
    SleepStageType.DEEP -> deep
  }

private fun SleepStageChartLabels.of(type: SleepStageType): String =
  when (type) {
    SleepStageType.AWAKE -> awake
    SleepStageType.REM -> rem
    SleepStageType.CORE -> core
    SleepStageType.DEEP -> deep
  }

/**
 * Sample data for the previews: four back-to-back segments, each 30 to 90 minutes long, starting
 * at a fixed local time.
 */
private fun officialSampleStages(): List<SleepStageSegment> {
  val timeZone = TimeZone.currentSystemDefault()
  val baseMs = LocalDateTime(2024, 1, 16, 8, 0).toInstant(timeZone).toEpochMilliseconds()

  fun at(minutes: Long): Instant = Instant.fromEpochMilliseconds(minutes * 60000L + baseMs)

  return listOf(
    SleepStageSegment(SleepStageType.AWAKE, at(0L), at(30L)),
    SleepStageSegment(SleepStageType.CORE, at(30L), at(120L)),
    SleepStageSegment(SleepStageType.DEEP, at(120L), at(210L)),
    SleepStageSegment(SleepStageType.REM, at(210L), at(270L)),
  )
}

/**
 * Maps API stages to chart lanes, with light sleep shown on the CORE lane.
 */
fun SleepStage.toChartStage(): SleepStageType =
  when (this) {
    SleepStage.DEEP_SLEEP -> SleepStageType.DEEP
    SleepStage.LIGHT_SLEEP -> SleepStageType.CORE
    SleepStage.REM_SLEEP -> SleepStageType.REM
    SleepStage.AWAKE -> SleepStageType.AWAKE
  }

/**
 * Zero-padded 24-hour time in the given zone; for example, 7 hours and 5 minutes gives 07:05.
 */
private fun Instant.toHourMinuteText(timeZone: TimeZone): String {
  val dateTime = toLocalDateTime(timeZone)
  return dateTime.hour.toString().padStart(2, '0') + ":" + dateTime.minute.toString().padStart(2, '0')
}

/**
 * Spreads the stages evenly over [start]..[end], or one minute per stage from [start]
 * (or the epoch) when either bound is missing.
 */
fun List<SleepStage>.toStageSegments(
  start: Instant? = null,
  end: Instant? = null,
): List<SleepStageSegment> {
  if (isEmpty()) return emptyList()
  val base = start ?: DefaultStageBase
  val totalMs =
    if (start != null && end != null) {
      (end - base).inWholeMilliseconds
    } else {
      size * 60000L
    }
  // Integer division drops the remainder, so the last segment can end up to size - 1 ms before
  // end. An end at or before start gives 1 ms segments because the step never falls below 1.
  val stepMs = (totalMs / size).coerceAtLeast(1L)
  return mapIndexed { index, stage ->
    SleepStageSegment(
      stage.toChartStage(),
      base + (index * stepMs).milliseconds,
      base + ((index + 1) * stepMs).milliseconds,
    )
  }
}

/**
 * Same zero-padded hour:minute format, used for the tooltip's start and end times.
 */
private fun Instant.toTimeText(timeZone: TimeZone): String {
  val dateTime = toLocalDateTime(timeZone)
  return dateTime.hour.toString().padStart(2, '0') + ":" + dateTime.minute.toString().padStart(2, '0')
}
