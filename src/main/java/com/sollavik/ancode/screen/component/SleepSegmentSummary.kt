/*
 * Renders a day's sleep segments as a two-column summary and as a row of selectable tabs, with one
 * tab per segment. SleepSegmentSummary picks the primary segment and sums the nap and whole-day
 * minutes. It formats durations with the localized hour and minute units and formats clock times
 * through toClockText. SleepSegmentTabs holds no selection state: the caller supplies
 * selectedIndex and receives taps through onSelect, and segmentLabel names each tab. Both
 * composables draw nothing when the list is too short to show.
 */
package com.sollavik.ancode.screen.component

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import com.sollavik.ancode.api_contract.vo.SleepSegmentItem
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.hours_unit
import com.sollavik.ancode.resources.minutes_unit
import com.sollavik.ancode.resources.none
import com.sollavik.ancode.resources.sleep_day_total
import com.sollavik.ancode.resources.sleep_nap_index
import com.sollavik.ancode.resources.sleep_nap_label
import com.sollavik.ancode.resources.sleep_primary_label
import com.sollavik.ancode.screen.healthreport.Ink
import com.sollavik.ancode.screen.healthreport.Muted
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * 睡眠片段汇总：左侧为主睡眠时长及起止时间，右侧为小睡总时长及全天总时长。
 */
@Composable
fun SleepSegmentSummary(list: List<SleepSegmentItem>, modifier: Modifier = Modifier) {
    // Returning early keeps list.first() below from throwing on an empty list.
    if (list.isEmpty()) return

    val hUnit = stringResource(Res.string.hours_unit)
    val mUnit = stringResource(Res.string.minutes_unit)

    // When no item is flagged primary, the first item is treated as primary, so for [nap 40, nap
    // 30] the left column shows the 40-minute segment.
    val primary = list.find { it.isPrimary } ?: list.first()
    // The identity check keeps that fallback first item out of naps so it is not shown twice; in
    // the example above, naps holds only the 30-minute segment.
    val naps = list.filter { !it.isPrimary && it !== primary }

    // 小睡总和（相加）：如果有多个小睡，则总和 = 小睡1 + 小睡2
    val napTotal = naps.sumOf { it.totalMinutes }

    // 全天总和：所有片段时长相加
    val daySumMinutes = list.sumOf { it.totalMinutes }

    // With the preview data, the left column shows 450 minutes, and the right column shows naps of
    // 40 and a day total of 450 + 40 = 490, because daySumMinutes includes the primary segment.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // 主睡眠区块
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                SummaryDot(PrimaryDotColor, 6.dp)
                Spacer(Modifier.width(6.dp))
                Text(
                    text = stringResource(Res.string.sleep_primary_label),
                    color = Muted,
                    fontSize = 12.sp,
                )
            }
            Spacer(Modifier.height(6.dp))
            Text(
                text = primary.totalMinutes.toSleepDurationFullText(hUnit, mUnit),
                color = Ink,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(4.dp))
            // Bed and wake values are minutes of the day, so the preview's 1380 and 390 render as
            // "23:00 - 06:30", and a null end renders as "--:--".
            Text(
                text = "${toClockText(primary.bedTimeMinute)} - ${toClockText(primary.wakeTimeMinute)}",
                color = Muted,
                fontSize = 11.sp,
            )
        }

        Spacer(Modifier.width(16.dp))

        // 小睡区块（相加）
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                SummaryDot(NapDotColor, 6.dp)
                Spacer(Modifier.width(6.dp))
                Text(
                    text = stringResource(Res.string.sleep_nap_label),
                    color = Muted,
                    fontSize = 12.sp,
                )
            }
            Spacer(Modifier.height(6.dp))
            // An empty naps list shows the "none" string rather than a zero duration.
            Text(
                text = if (naps.isEmpty()) stringResource(Res.string.none) else napTotal.toSleepDurationFullText(hUnit, mUnit),
                color = Ink,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            Spacer(Modifier.height(4.dp))

            // 全天睡眠总时长
            Text(
                text = stringResource(
                    Res.string.sleep_day_total,
                    daySumMinutes.toSleepDurationFullText(hUnit, mUnit),
                ),
                color = Muted,
                fontSize = 11.sp,
            )
        }
    }
}

/**
 * Returns isPrimary as is, whatever the name suggests.
 */
fun SleepSegmentItem.primarySegmentLabelKey(): Boolean = isPrimary

/** 小睡序号文本，主睡眠为空 */
fun SleepSegmentItem.napSegmentLabel(index: Int): String =
    if (isPrimary) "" else index.toString()

/**
 * 片段切换标签：主睡眠显示主睡眠名称，小睡显示带序号的名称。
 */
@Composable
fun segmentLabel(item: SleepSegmentItem, index: Int): String =
    if (item.isPrimary) {
        stringResource(Res.string.sleep_primary_label)
    } else {
        // The number in a nap label is the raw position in the full list, not a count among naps
        // only, so a nap at index 1 after the primary gets "1".
        stringResource(Res.string.sleep_nap_index, item.napSegmentLabel(index))
    }

@Preview
@Composable
private fun SleepSegmentSummaryPreview() {
    // The preview data is a 450-minute primary sleep from 23:00 to 06:30 and a 40-minute nap from
    // 13:00 to 13:40.
    ThemePreviewContainer {
        SleepSegmentSummary(
            list = listOf(
                SleepSegmentItem(isPrimary = true, totalMinutes = 450, bedTimeMinute = 1380, wakeTimeMinute = 390),
                SleepSegmentItem(isPrimary = false, totalMinutes = 40, bedTimeMinute = 780, wakeTimeMinute = 820),
            ),
        )
    }
}

@Composable
fun SleepSegmentTabs(
    list: List<SleepSegmentItem>,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Tabs appear only with two or more segments, since a single segment has nothing to switch
    // between.
    if (list.size <= 1) return
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
    ) {
        // Each item's list position is both the value compared with selectedIndex and the value
        // passed to onSelect, so selectedIndex must refer to this same list. An out-of-range value
        // leaves no tab highlighted.
        list.forEachIndexed { index, item ->
            val isCurrentItem = index == selectedIndex
            // Clipping before background and clickable makes the fill and the ripple follow the
            // rounded corners. Padding after clickable puts the padded area inside the touch
            // target.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(if (isCurrentItem) Color(0xFFEEF0FE) else SummaryCardBg)
                    .clickable { onSelect(index) }
                    .padding(horizontal = 10.dp, vertical = 6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                SummaryDot(
                    if (item.isPrimary) PrimaryDotColor else NapDotColor,
                    6.dp,
                )
                Spacer(Modifier.width(5.dp))
                Text(
                    text = segmentLabel(item, index),
                    color = if (isCurrentItem) SleepPalette else Muted,
                    fontSize = 12.sp,
                    fontWeight = if (isCurrentItem) FontWeight.SemiBold else FontWeight.Normal,
                )
            }
        }
    }
}

/**
 * Draws a filled circle whose diameter is size.
 */
@Composable
private fun SummaryDot(color: Color, size: Dp = 7.dp) {
    Box(
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .background(color),
    )
}

/**
 * Formats a minute of the day as zero-padded HH:mm, or as "--:--" when the value is null.
 */
private fun toClockText(minute: Int?): String {
    if (minute == null) return "--:--"
    // Kotlin's % keeps the sign of the dividend, so adding MINUTES_PER_DAY and taking the
    // remainder again maps negative input, as well as input past one day, into 0 until
    // MINUTES_PER_DAY.
    val normalized = ((minute % MINUTES_PER_DAY) + MINUTES_PER_DAY) % MINUTES_PER_DAY
    // Integer division and remainder split the minutes, e.g. 390 gives hour 6 and minute 30.
    val hour = normalized / 60
    val min = normalized % 60
    // padStart makes each part two digits, so hour 6 becomes "06" and the result is "06:30".
    val hourText = hour.toString().padStart(2, '0')
    val minuteText = min.toString().padStart(2, '0')
    return "${hourText}:${minuteText}"
}

/**
 * These colors distinguish primary from nap segments in both the summary and the tabs.
 * SummaryCardBg fills unselected tabs.
 */
private val PrimaryDotColor = Color(0xFFA27DF2)
private val NapDotColor = Color(0xFF258BE9)
private val SummaryCardBg = Color(0xFFF8F9FC)
