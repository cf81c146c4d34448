/*
 * Renders a blood pressure card from systolic and diastolic series plus the latest and average
 * readings. A private mode that is present and enabled replaces the caller's yRange with a narrow
 * band around the systolic target, switches the title and adds two target marker lines. That range
 * only decides whether the latest systolic value is flagged in AlertColor. A chart with start and
 * end time labels appears only when there are at least two systolic points; otherwise a
 * placeholder fills the same weighted space. BloodPressureValue draws each labeled latest reading,
 * and the preview feeds nine samples spaced 30 minutes apart without private mode.
 */
package com.sollavik.ancode.screen.component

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
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.common.ui_components.icon.BloodPressure
import com.sollavik.ancode.data.vo.BpPrivateMode
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.average
import com.sollavik.ancode.resources.blood_pressure
import com.sollavik.ancode.resources.bp_private_target
import com.sollavik.ancode.resources.bp_private_title
import com.sollavik.ancode.resources.empty_no_data
import com.sollavik.ancode.resources.trend_high_pressure
import com.sollavik.ancode.resources.trend_low_pressure
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * The high line, the out-of-range high value and the alert header all use AlertColor.
 */
private val BpHighColor = AlertColor
/**
 * Used for the diastolic series, the low target marker line and a present latest diastolic value.
 */
private val BpLowColor = Color(0xFF6366F1)
/**
 * Shared by the unit text, the target and average line, and the labels above each latest value.
 */
private val BpLabelColor = Color(0xFF9CA3AF)
/**
 * Used for missing values, the placeholder and the axis time labels.
 */
private val BpEmptyColor = Color(0xFFB9C0CC)
private val BpValueColor = Color(0xFF111827)

/**
 * Half-width of the private alert band around the systolic target, so target 120 gives 115..125.
 */
private const val HIGH_TOLERANCE = 5

/**
 * 血压趋势卡片：展示最新收缩压 / 舒张压、平均值，
 * 以及收缩压（主线）与舒张压（副线）共用坐标轴的趋势折线。
 */
@Composable
fun BloodPressureTrendCard(
    systolicPoints: List<TrendPointUi>,
    diastolicPoints: List<TrendPointUi>,
    latestSystolic: Int?,
    latestDiastolic: Int?,
    systolicAvg: Int?,
    diastolicAvg: Int?,
    modifier: Modifier = Modifier,
    yRange: ClosedFloatingPointRange<Float> = 90f..140f,
    placeholderText: String? = null,
    privateMode: BpPrivateMode? = null,
) {

    // The caller's text takes priority, and the localized no-data string is used only when it
    // passes null.
    val finalPlaceholder = placeholderText ?: stringResource(Res.string.empty_no_data)

    // 只展示大于 0 的最新值
    val systolicValue = if (latestSystolic != null && latestSystolic > 0) latestSystolic else null
    // A zero or negative reading counts as missing, so it renders as "--" and can never trigger
    // the out-of-range alert.
    val diastolicValue = if (latestDiastolic != null && latestDiastolic > 0) latestDiastolic else null

    // 私人定制模式：基于收缩压目标值 ± HIGH_TOLERANCE 判断是否超出范围
    // 仅在用户启用"私人定制"开关时生效，否则使用传入的 yRange
    val effectivePrivateMode = if (privateMode?.enabled == true) privateMode else null
    // For example, a target of 130/85 yields 125f..135f; when private mode is null or disabled,
    // the caller's yRange (default 90f..140f) is used unchanged.
    val effectiveYRange = effectivePrivateMode?.let {
        val systolic = it.systolic.toFloat()
        (systolic - HIGH_TOLERANCE)..(systolic + HIGH_TOLERANCE)
    } ?: yRange

    // Only the latest systolic value is tested, so a diastolic value never turns the card into its
    // alert state; a missing systolic value yields false. With target 120, a reading of 127 lies
    // outside 115..125 and is flagged.
    val isOutOfRange = systolicValue != null &&
            systolicValue.toFloat() !in effectiveYRange

    // The chart needs at least two systolic points; diastolic points alone never make a chart
    // appear.
    val isMultiPoint = systolicPoints.size >= 2

    // 私人模式目标线标注：高/低
    val privateMarkerLines = if (effectivePrivateMode != null) {
        // Both target lines are labeled with the shared high/low strings plus the numeric target,
        // e.g. the high label followed by " 130".
        listOf(
            TrendMarkerLine(
                effectivePrivateMode.systolic.toFloat(),
                stringResource(Res.string.trend_high_pressure) + " ${effectivePrivateMode.systolic}",
                BpHighColor
            ),
            TrendMarkerLine(
                effectivePrivateMode.diastolic.toFloat(),
                stringResource(Res.string.trend_low_pressure) + " ${effectivePrivateMode.diastolic}",
                BpLowColor
            )
        )
    } else {
        emptyList()
    }

    Card(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The title switches to the private-mode string when that mode is active, and the
                // icon tint turns to AlertColor on an out-of-range systolic value.
                MetricCardHeader(
                    stringResource(
                        if (effectivePrivateMode != null) Res.string.bp_private_title
                        else Res.string.blood_pressure
                    ),
                    Icons.BloodPressure,
                    if (isOutOfRange) AlertColor else BloodPressurePalette
                )
                Spacer(Modifier.weight(1f))
                Text(
                    text = "mmHg",
                    color = BpLabelColor,
                    fontSize = 11.sp,
                    maxLines = 1
                )
            }
            // 目标值 / 平均值
            if (effectivePrivateMode != null ||
                systolicAvg != null ||
                diastolicAvg != null
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The target text appears only in private mode.
                    if (effectivePrivateMode != null) {
                        Text(
                            text = stringResource(
                                Res.string.bp_private_target,
                                effectivePrivateMode.systolic.toString(),
                                effectivePrivateMode.diastolic.toString()
                            ),
                            color = BpLabelColor,
                            fontSize = 10.sp,
                            maxLines = 1
                        )
                    } else {
                        // With SpaceBetween, this placeholder takes the start slot so the average
                        // text is still pushed to the right edge when no target text is shown.
                        Spacer(Modifier.width(1.dp))
                    }
                    if (systolicAvg != null || diastolicAvg != null) {
                        // A missing side prints "--", so only a systolic average of 118 gives
                        // "118/--" after the average label.
                        Text(
                            text = stringResource(Res.string.average) +
                                    " ${systolicAvg ?: "--"}/${diastolicAvg ?: "--"}",
                            color = BpLabelColor,
                            fontSize = 10.sp,
                            maxLines = 1
                        )
                    }
                }
            }
            // 最新值（高压 / 低压）
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Turns to the alert color under the same systolic-only check that tints the
                // header.
                BloodPressureValue(
                    label = stringResource(Res.string.trend_high_pressure),
                    value = systolicValue?.toString(),
                    color = if (isOutOfRange) BpHighColor else BpValueColor,
                    modifier = Modifier.weight(1f)
                )
                // The low value keeps its series color whenever it is present and is never
                // alert-colored.
                BloodPressureValue(
                    label = stringResource(Res.string.trend_low_pressure),
                    value = diastolicValue?.toString(),
                    color = if (diastolicValue != null) BpLowColor else BpEmptyColor,
                    modifier = Modifier.weight(1f)
                )
            }
            // The chart receives a fixed 50f..180f range, not effectiveYRange, so private mode
            // changes only the alert logic and the marker lines. The diastolic series is passed
            // only when it has at least two points, and null otherwise.
            if (isMultiPoint) {
                // 收缩压为主线，舒张压（至少两点时）为副线，共用坐标轴；
                // 私人定制模式下额外绘制目标值标注线
                MetricTrendLine(
                    systolicPoints,
                    50f..180f,
                    BpHighColor,
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    if (diastolicPoints.size >= 2) diastolicPoints else null,
                    BpLowColor,
                    privateMarkerLines
                )
                // X 轴起止时间标签
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    // The labels take the first and last entries in list order; in the preview
                    // these are minutes 480 and 720.
                    Text(
                        text = systolicPoints.first().minuteOfDay.minuteOfDayToHm(),
                        color = BpEmptyColor,
                        fontSize = 10.sp,
                        maxLines = 1
                    )
                    Text(
                        text = systolicPoints.last().minuteOfDay.minuteOfDayToHm(),
                        color = BpEmptyColor,
                        fontSize = 10.sp,
                        maxLines = 1
                    )
                }
            } else {
                // The weight(1f) matches the chart's share of the column, so the card keeps its
                // layout when data is missing.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = finalPlaceholder,
                        color = BpEmptyColor,
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}

/**
 * 两行结构的血压值：标签 / 数值（为空时显示 "--"）。
 */
@Composable
private fun BloodPressureValue(
    label: String,
    value: String?,
    color: Color,
    modifier: Modifier = Modifier
) {
    // Keeps each reading left-aligned inside its equally weighted half of the row.
    Column(modifier, horizontalAlignment = Alignment.Start) {
        Text(
            text = label,
            color = BpLabelColor,
            fontSize = 10.sp,
            maxLines = 1
        )
        // A null value shows "--"; with softWrap off and one line, a long value stays on one line
        // rather than wrapping.
        Text(
            text = value ?: "--",
            color = color,
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Start,
            softWrap = false,
            maxLines = 1
        )
    }
}

/**
 * No private mode is passed, so the default 90f..140f range applies and the latest systolic value
 * of 117 lies inside it, giving the normal colors.
 */
@Preview
@Composable
private fun BloodPressureTrendCardPreview() {
    ThemePreviewContainer {
        BloodPressureTrendCard(
            systolicPoints = listOf(
                TrendPointUi(480, 118f),
                TrendPointUi(510, 120f),
                TrendPointUi(540, 112f),
                TrendPointUi(570, 125f),
                TrendPointUi(600, 121f),
                TrendPointUi(630, 116f),
                TrendPointUi(660, 119f),
                TrendPointUi(690, 123f),
                TrendPointUi(720, 117f)
            ),
            diastolicPoints = listOf(
                TrendPointUi(480, 72f),
                TrendPointUi(510, 75f),
                TrendPointUi(540, 70f),
                TrendPointUi(570, 78f),
                TrendPointUi(600, 76f),
                TrendPointUi(630, 73f),
                TrendPointUi(660, 74f),
                TrendPointUi(690, 77f),
                TrendPointUi(720, 71f)
            ),
            latestSystolic = 117,
            latestDiastolic = 71,
            systolicAvg = 118,
            diastolicAvg = 73
        )
    }
}
