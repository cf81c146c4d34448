/*
 * Lays out the tracking sheet's stats in two sizes from a MapTrackState: a collapsed panel with
 * the scoreboard hero, duration, live pace and optional heart rate, and an expanded panel that
 * adds averages, calories, the other health metrics and a finish button. Both panels pass raw
 * state values through formatDuration, formatPace, formatSpeed and formatCalories and show them as
 * StatCell or HealthStatCell entries in equal-weight rows. Health cells appear only while
 * recordingHealthDeviceName is non-null. The panels hold no state of their own; the finish click
 * goes up through onFinish.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_sheet_expand_end_hint
import com.sollavik.ancode.resources.map_track_stat_avg_pace
import com.sollavik.ancode.resources.map_track_stat_avg_speed
import com.sollavik.ancode.resources.map_track_stat_calories
import com.sollavik.ancode.resources.map_track_stat_duration
import com.sollavik.ancode.resources.map_track_stat_live_pace
import com.sollavik.ancode.resources.map_track_stop
import com.sollavik.ancode.resources.map_track_unit_calories
import com.sollavik.ancode.resources.map_track_unit_speed
import com.sollavik.ancode.vm.MapTrackState
import com.sollavik.ancode.vm.TrackHealthMetric
import org.jetbrains.compose.resources.stringResource

/**
 * In these panels AccentLive tints the live pace value and ScoreboardGray tints the expand hint.
 */
private val PanelDark = Color(0xFF10151D)
private val AccentLive = Color(0xFFFF5A1F)
private val AccentOrange = Color(0xFFF5A623)
private val ScoreboardGray = Color(0xFF98A2B3)
private val HealthCardDark = Color(0xFF161C25)
private val HealthHrRed = Color(0xFFFF6B6B)
private val HealthSpo2Blue = Color(0xFF4DA3FF)
private val HealthBpMint = Color(0xFF9BE0CC)

@Composable
internal fun CollapsedStatsPanel(
    state: MapTrackState,
) {
    // Cells in each row use weight 1, so they split the width equally: two cells without a health
    // device, three with one.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 22.dp),
    ) {
        Spacer(Modifier.height(10.dp))
        ScoreboardHero(state)
        Spacer(Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(18.dp, Alignment.CenterHorizontally),
        ) {
            StatCell(
                formatDuration(state.elapsedMillis),
                stringResource(Res.string.map_track_stat_duration),
                Modifier.weight(1f),
            )
            StatCell(
                formatPace(state.currentPaceSecondsPerKm),
                stringResource(Res.string.map_track_stat_live_pace),
                Modifier.weight(1f),
                AccentLive,
            )
            // The heart rate cell only shows while a health device is recording.
            if (state.recordingHealthDeviceName != null) {
                HealthStatCell(
                    TrackHealthMetric.HEART_RATE,
                    state.recordingHealth[TrackHealthMetric.HEART_RATE],
                    Modifier.weight(1f),
                )
            }
        }
        Spacer(Modifier.height(14.dp))
        // An end-aligned hint sits below the stats; the collapsed panel has no finish button.
        Text(
            text = stringResource(Res.string.map_track_sheet_expand_end_hint),
            modifier = Modifier.fillMaxWidth(),
            color = ScoreboardGray,
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.labelSmall.copy(letterSpacing = 1.sp),
        )
        Spacer(Modifier.height(22.dp))
    }
}

@Composable
internal fun ExpandedStatsPanel(
    state: MapTrackState,
    onFinish: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, so it can give the column the bounded height that the
    // trailing weighted spacer fills.
    Column(
        modifier = modifier.fillMaxWidth().padding(horizontal = 22.dp),
    ) {
        Spacer(Modifier.height(10.dp))
        ScoreboardHero(state)
        Spacer(Modifier.height(16.dp))
        // Repeats the collapsed panel's first row exactly, so duration, live pace and heart rate
        // show the same way in both sizes.
        Row(
            horizontalArrangement = Arrangement.spacedBy(18.dp, Alignment.CenterHorizontally),
        ) {
            StatCell(
                formatDuration(state.elapsedMillis),
                stringResource(Res.string.map_track_stat_duration),
                Modifier.weight(1f),
            )
            StatCell(
                formatPace(state.currentPaceSecondsPerKm),
                stringResource(Res.string.map_track_stat_live_pace),
                Modifier.weight(1f),
                AccentLive,
            )
            // Uses the same device check as the health row below, so heart rate and the four other
            // metrics appear or disappear together.
            if (state.recordingHealthDeviceName != null) {
                HealthStatCell(
                    TrackHealthMetric.HEART_RATE,
                    state.recordingHealth[TrackHealthMetric.HEART_RATE],
                    Modifier.weight(1f),
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(18.dp, Alignment.CenterHorizontally),
        ) {
            // The second row holds the averages and calories, and each label is followed by its
            // unit text.
            StatCell(
                formatPace(state.avgPaceSecondsPerKm),
                stringResource(Res.string.map_track_stat_avg_pace),
                Modifier.weight(1f),
            )
            // The unit string is formatted with an empty value so only the unit text remains.
            StatCell(
                formatSpeed(state.avgSpeedKmh),
                stringResource(Res.string.map_track_stat_avg_speed) + " " +
                    stringResource(Res.string.map_track_unit_speed, "").trim(),
                Modifier.weight(1f),
            )
            StatCell(
                formatCalories(state.calories),
                stringResource(Res.string.map_track_stat_calories) + " " +
                    stringResource(Res.string.map_track_unit_calories, "").trim(),
                Modifier.weight(1f),
            )
        }
        // Smaller 20.sp values let four cells share one row; a metric missing from recordingHealth
        // is passed on as null by the map lookup.
        if (state.recordingHealthDeviceName != null) {
            Spacer(Modifier.height(16.dp))
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
            ) {
                HealthStatCell(
                    TrackHealthMetric.BLOOD_OXYGEN,
                    state.recordingHealth[TrackHealthMetric.BLOOD_OXYGEN],
                    Modifier.weight(1f),
                    20.sp,
                )
                HealthStatCell(
                    TrackHealthMetric.BLOOD_PRESSURE,
                    state.recordingHealth[TrackHealthMetric.BLOOD_PRESSURE],
                    Modifier.weight(1f),
                    20.sp,
                )
                HealthStatCell(
                    TrackHealthMetric.BODY_TEMPERATURE,
                    state.recordingHealth[TrackHealthMetric.BODY_TEMPERATURE],
                    Modifier.weight(1f),
                    20.sp,
                )
                HealthStatCell(
                    TrackHealthMetric.BLOOD_GLUCOSE,
                    state.recordingHealth[TrackHealthMetric.BLOOD_GLUCOSE],
                    Modifier.weight(1f),
                    20.sp,
                )
            }
        }
        Spacer(Modifier.height(16.dp))
        // The weighted spacer takes the free width and pushes the finish button to the end of the
        // row.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Spacer(Modifier.weight(1f))
            FinishPillButton(onFinish)
        }
        // Takes leftover height only when the modifier bounds the column's height, keeping the
        // content pinned to the top.
        Spacer(Modifier.weight(1f))
    }
}

@Composable
internal fun FinishPillButton(
    onClick: () -> Unit,
) {
    // Clipping before clickable keeps the press feedback inside the pill, and padding after
    // clickable makes the whole padded area respond to taps.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(26.dp))
            .border(2.dp, Color.White, RoundedCornerShape(26.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 30.dp, vertical = 12.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(Res.string.map_track_stop),
            color = Color.White,
            style = MaterialTheme.typography.titleSmall.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 3.sp,
            ),
        )
    }
}
