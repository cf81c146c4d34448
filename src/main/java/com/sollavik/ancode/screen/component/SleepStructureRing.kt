/*
 * Draws one night's sleep structure as a full ring with the total duration in the middle and a
 * legend at the side, plus a two-button toggle for switching between list and ring views.
 * ringSlicesOf turns a SleepDayItem into ordered (stage, minutes) pairs. SleepStructureRing feeds
 * those minutes into a Vico pie model, builds one coloured slice per pair in the same order, and
 * lists the same pairs in the legend, so segment, colour and legend row line up by index. The
 * toggle holds no state: the selected view comes from the caller and clicks go back through
 * onSelect.
 */
package com.sollavik.ancode.screen.component

import com.sollavik.ancode.api_contract.vo.SleepDayItem
import com.sollavik.ancode.api_contract.vo.SleepStage
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.hours_unit
import com.sollavik.ancode.resources.minutes_unit
import com.sollavik.ancode.resources.sleep_list_view
import com.sollavik.ancode.resources.sleep_ring_view
import com.sollavik.ancode.screen.healthreport.Ink
import com.sollavik.ancode.screen.healthreport.Muted
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview
import com.patrykandpatrick.vico.compose.common.Fill
import com.patrykandpatrick.vico.compose.pie.PieChart
import com.patrykandpatrick.vico.compose.pie.PieChartHost
import com.patrykandpatrick.vico.compose.pie.PieSize
import com.patrykandpatrick.vico.compose.pie.data.PieChartModelProducer
import com.patrykandpatrick.vico.compose.pie.data.pieSeries
import com.patrykandpatrick.vico.compose.pie.rememberPieChart
import kotlinx.datetime.LocalDate

/**
 * Sizes are in dp: the ring band is (196 - 132) / 2 = 32 dp thick, and the 132 dp hole holds the
 * centred total-duration text.
 */
private const val RingMaxDiameter = 196f

private const val RingInnerDiameter = 132f

/**
 * This is taller than the 196 dp ring, which leaves 18 dp above and below it in the chart area.
 */
private const val RingAreaHeight = 232f

/**
 * The legend has a fixed width, and the ring box takes the rest of the row through weight(1f).
 */
private const val LegendWidth = 112f

/**
 * Sets the default order of ring slices and legend rows. AWAKE is left out, so awake minutes are
 * neither drawn nor listed unless a caller passes a stageOrder that includes it.
 */
val DefaultRingStages = listOf(
    SleepStage.LIGHT_SLEEP,
    SleepStage.DEEP_SLEEP,
    SleepStage.REM_SLEEP,
)

/**
 * 列表 / 环形两种睡眠结构视图的切换按钮。
 */
@Composable
fun SleepStructureViewToggle(
    view: SleepStructureView,
    onSelect: (SleepStructureView) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(Color(0xFFF1F2F6))
            .padding(3.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
    ) {
        // There is one button per enum entry, in declaration order. The entry equal to view gets a
        // white fill and the accent tint, and the others get a fully transparent fill and the
        // muted tint.
        SleepStructureView.entries.forEach { item ->
            val selected = item == view
            // A click reports the entry to the caller even when it is already selected. Nothing
            // changes here until the caller passes a new view.
            Box(
                modifier = Modifier
                    .size(34.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (selected) Color(0xFFFFFFFF) else Color(0x00000000))
                    .clickable { onSelect(item) },
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    imageVector = item.icon,
                    contentDescription = item.contentDescription(),
                    modifier = Modifier.size(18.dp),
                    tint = if (selected) SleepPalette else Muted,
                )
            }
        }
    }
}

/**
 * The when is exhaustive, so a new SleepStructureView entry will not compile until it is given a
 * string here.
 */
@Composable
private fun SleepStructureView.contentDescription(): String = when (this) {
    SleepStructureView.LIST -> stringResource(Res.string.sleep_list_view)
    SleepStructureView.RING -> stringResource(Res.string.sleep_ring_view)
}

/**
 * 睡眠结构的全圆环视图：环形分段比例 + 中心总时长 + 右侧阶段图例。
 */
@Composable
fun SleepStructureRing(
    item: SleepDayItem?,
    modifier: Modifier = Modifier,
    stageOrder: List<SleepStage> = DefaultRingStages,
) {
    // The unit strings are resolved once and passed to each duration formatting call below.
    val hours = stringResource(Res.string.hours_unit)
    val minutes = stringResource(Res.string.minutes_unit)
    // The slices are recomputed only when item or stageOrder changes.
    val slices = remember(item, stageOrder) { ringSlicesOf(item, stageOrder) }
    // Nothing is drawn for a missing day, a non-positive total, or a day whose listed stages all
    // have zero minutes.
    if (item == null || slices.isEmpty()) return

    // The producer is created once and kept across recompositions; new data reaches it only
    // through the transaction below.
    val modelProducer = remember { PieChartModelProducer() }
    // Keyed on the slice list, so the pie model is rewritten whenever the stages or their minutes
    // change. Ring angles come from each value's share of the sum: the preview night's 240, 110
    // and 90 minutes give about 55%, 25% and 20% of the circle.
    LaunchedEffect(slices) {
        modelProducer.runTransaction {
            pieSeries { series(slices.map { it.second }) }
        }
    }
    // Fills are built in the same order as the series values, so the n-th colour paints the n-th
    // minute value.
    val ringSlices = slices.map { (stage, _) -> PieChart.Slice(fill = Fill(stage.toColor())) }
    val ringMaxDiameter = RingMaxDiameter.dp
    val ringInnerDiameter = RingInnerDiameter.dp
    // Fixed outer and inner diameters keep the ring size independent of the box width. The start
    // angle of -90 degrees starts the first slice at the top.
    val chart = rememberPieChart(
        sliceProvider = PieChart.SliceProvider.series(ringSlices),
        outerSize = PieSize.Outer.fixed(ringMaxDiameter),
        innerSize = PieSize.Inner.fixed(ringInnerDiameter),
        startAngle = -90f,
    )
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .height(RingAreaHeight.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The empty placeholder leaves the area blank until the first transaction has produced
            // a model.
            PieChartHost(
                chart = chart,
                modelProducer = modelProducer,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(RingAreaHeight.dp),
                placeholder = {},
            )
            // The text is declared after the chart inside the same Box, so it is drawn on top and
            // centred in the ring's hole.
            Text(
                text = item.totalMinutes.toSleepDurationText(hours, minutes),
                color = Ink,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }
        Column(
            modifier = Modifier.width(LegendWidth.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Legend rows follow the slice order, so they match the ring segments one to one.
            slices.forEach { (stage, stageMinutes) ->
                RingLegendRow(
                    stage = stage,
                    percent = item.percentOf(stageMinutes),
                    duration = stageMinutes.toSleepDurationText(hours, minutes),
                )
            }
        }
    }
}

/**
 * The label and percent get fixed widths so those columns line up across all legend rows; the
 * duration takes whatever width is left.
 */
@Composable
private fun RingLegendRow(stage: SleepStage, percent: String, duration: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(stage.toColor()),
        )
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = timelineLabel(stage),
            modifier = Modifier.width(28.dp),
            color = Muted,
            fontSize = 11.sp,
        )
        Text(
            text = percent,
            modifier = Modifier.width(32.dp),
            color = Ink,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Text(text = duration, color = Muted, fontSize = 10.sp, maxLines = 1)
    }
}

/**
 * The when covers all four stages, so a new SleepStage must be mapped here before this compiles.
 */
private fun SleepDayItem.minutesOf(stage: SleepStage): Int = when (stage) {
    SleepStage.LIGHT_SLEEP -> lightMinutes
    SleepStage.DEEP_SLEEP -> deepMinutes
    SleepStage.REM_SLEEP -> remMinutes
    SleepStage.AWAKE -> awakeMinutes
}

/** 将睡眠日拆分为 (阶段, 分钟) 切片，过滤 0 分钟阶段，保持 [stageOrder] 顺序。 */
internal fun ringSlicesOf(
    day: SleepDayItem?,
    stageOrder: List<SleepStage> = DefaultRingStages,
): List<Pair<SleepStage, Int>> {
    // A day with a non-positive total yields no slices even if some stage minutes are positive.
    if (day == null || day.totalMinutes <= 0) return emptyList()
    // Keeps the order of stageOrder and drops stages with zero or negative minutes; a stage listed
    // twice yields two slices. For the preview night with remMinutes = 0, the result would be
    // [(LIGHT_SLEEP, 240), (DEEP_SLEEP, 110)].
    return stageOrder.mapNotNull { stage ->
        val minutes = day.minutesOf(stage)
        if (minutes > 0) stage to minutes else null
    }
}

/**
 * Renders the ring for the sample night inside the theme container. With the default stage order,
 * its 15 awake minutes do not appear.
 */
@Preview
@Composable
private fun SleepStructureRingPreview() {
    ThemePreviewContainer {
        SleepStructureRing(item = SleepPreviewItem)
    }
}

/** A sample night for the preview: 7h20 asleep, light, deep and REM all present. */
private val SleepPreviewItem = SleepDayItem(
    date = LocalDate(2025, 1, 15),
    totalMinutes = 440,
    deepMinutes = 110,
    lightMinutes = 240,
    remMinutes = 90,
    awakeMinutes = 15,
    wakeCount = 2,
)
