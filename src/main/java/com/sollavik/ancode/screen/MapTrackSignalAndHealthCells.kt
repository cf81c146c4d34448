/*
 * Draws two small cells for the map track screen: a GPS badge and a health stat cell. The badge
 * turns GpsSignalStatus into an accent colour and a count of lit bars, which feed three
 * fixed-height bar boxes inside a white button. Its tooltip is shown only from the button's click,
 * through a coroutine launched in a remembered scope. The health cell picks a colour per
 * TrackHealthMetric, formats the latest value, and passes everything on to StatCell.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.vm.GpsSignalStatus
import com.sollavik.ancode.vm.HealthLatestValue
import com.sollavik.ancode.vm.TrackHealthMetric
import kotlinx.coroutines.launch

/**
 * Shared by FAIR and WEAK, which differ only in how many bars they light.
 */
private val AccentOrange = Color(0xFFF5A623)
// 健康指标配色基准：HR 红 / SpO₂ 蓝 / BP 薄荷
private val HealthHrRed = Color(0xFFFF6B6B)
private val HealthSpo2Blue = Color(0xFF4DA3FF)
private val HealthBpMint = Color(0xFF9BE0CC)

// GPS 信号徽章：文本 + 信号柱，点击后弹出提示
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GpsSignalBadge(
    status: GpsSignalStatus,
    accuracy: String,
    headingDescription: String?
) {
    // Remembered so the tooltip's shown or hidden state survives recomposition. The button's click
    // is what changes it.
    val tooltipState = rememberTooltipState()
    // show() suspends, so the click needs a coroutine. This scope belongs to the composition and
    // is cancelled when the badge leaves it.
    val scope = rememberCoroutineScope()
    // The colour applies only to lit bars. Grey unlit bars and the "GPS" text do not change with
    // status.
    val accent: Color = when (status) {
        GpsSignalStatus.ACQUIRING -> MaterialTheme.colorScheme.primary
        GpsSignalStatus.GOOD -> Color(0xFF34C759)
        GpsSignalStatus.FAIR,
        GpsSignalStatus.WEAK -> AccentOrange
        GpsSignalStatus.LOST -> MaterialTheme.colorScheme.error
    }
    // Only the first `bars` columns take the accent; the rest stay grey. ACQUIRING and LOST
    // both light none, GOOD lights all three. Values must stay within 0..3.
    val bars = when (status) {
        GpsSignalStatus.ACQUIRING,
        GpsSignalStatus.LOST -> 0
        GpsSignalStatus.GOOD -> 3
        GpsSignalStatus.FAIR -> 2
        GpsSignalStatus.WEAK -> 1
    }
    // A null heading is dropped, so the description reads "GPS, <accuracy>" or "GPS, <accuracy>,
    // <heading>".
    val description = listOfNotNull("GPS", accuracy, headingDescription).joinToString(", ")
    // With enableUserInput = false, the TooltipBox does not open on its own gestures, so the
    // button's onClick is the only way to show it.
    TooltipBox(
        positionProvider = TooltipDefaults.rememberPlainTooltipPositionProvider(),
        tooltip = {
            PlainTooltip {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    // The tooltip repeats the accuracy and adds the heading line only when it is
                    // non-null, matching the spoken description.
                    Text(accuracy, style = MaterialTheme.typography.bodySmall)
                    if (headingDescription != null) {
                        Text(headingDescription, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        },
        state = tooltipState,
        focusable = true,
        enableUserInput = false
    ) {
        // The visible content is just "GPS" and bars. The semantics modifier gives screen readers
        // the joined description instead.
        Button(
            onClick = { scope.launch { tooltipState.show() } },
            modifier = Modifier.semantics { contentDescription = description },
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.White,
                disabledContainerColor = MaterialTheme.colorScheme.onSurface
            )
        ) {
            Text(
                text = "GPS",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            Spacer(Modifier.width(8.dp))
            // Bar heights come from i * 3 + 6: 6, 9 and 12 dp. For example, FAIR gives bars = 2,
            // which lights the 6 and 9 dp bars and leaves the 12 dp bar grey.
            for (i in 0 until 3) {
                // Only the first bar has no start padding, so the 2 dp gaps sit between bars, not
                // before them.
                Box(
                    modifier = Modifier
                        .padding(start = if (i == 0) 0.dp else 2.dp)
                        .width(3.dp)
                        .height((i * 3 + 6).dp)
                        .background(if (i < bars) accent else Color(0xFFD0D5DD), RoundedCornerShape(2.dp))
                )
            }
        }
    }
}

// 健康指标统计格：无最新值时显示 "--"
@Composable
internal fun HealthStatCell(
    metric: TrackHealthMetric,
    value: HealthLatestValue?,
    modifier: Modifier = Modifier,
    valueFontSize: TextUnit = 24.sp
) {
    // This `when` is exhaustive, so a new TrackHealthMetric needs a colour here before it
    // compiles.
    val color = when (metric) {
        TrackHealthMetric.HEART_RATE -> HealthHrRed
        TrackHealthMetric.BLOOD_OXYGEN -> HealthSpo2Blue
        TrackHealthMetric.BLOOD_PRESSURE -> HealthBpMint
        // These two metrics have no palette colour of their own and use plain white.
        TrackHealthMetric.BODY_TEMPERATURE,
        TrackHealthMetric.BLOOD_GLUCOSE -> Color.White
    }
    // A null value shows "--". The label call still receives the nullable value.
    val text = value?.let { formatHealthLatest(metric, it) } ?: "--"
    // StatCell takes its arguments by position: value text, label, modifier, colour, font size.
    StatCell(text, healthMetricLabel(metric, value), modifier, color, valueFontSize)
}
