/*
 * Shows a saved sport record over the map: a back button in the top corner and a bottom scoreboard
 * with sport, distance, start time, three stats and a collapsible health trend section. Whether
 * the section is open and which metric is selected are kept as MutableStates remembered per record
 * id. Small helpers read and write them, and they are passed down to the trend panel. Opening the
 * section calls onRequestHealthTrends. The trend panel then draws whatever trends, status and
 * partial-failure flag MapTrackState holds. Without a viewing record, nothing is drawn.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.resources.back
import org.jetbrains.compose.resources.stringResource

import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_health_trend
import com.sollavik.ancode.resources.map_track_health_trend_hide
import com.sollavik.ancode.resources.map_track_stat_avg_pace
import com.sollavik.ancode.resources.map_track_stat_calories
import com.sollavik.ancode.resources.map_track_stat_duration
import com.sollavik.ancode.resources.map_track_unit_calories
import com.sollavik.ancode.resources.map_track_unit_distance
import com.sollavik.ancode.vm.MapTrackState
import com.sollavik.ancode.vm.TrackHealthMetric
import com.sollavik.ancode.vm.TrackHealthTrend
import com.sollavik.ancode.vm.TrackHealthTrendStatus

/**
 * PanelDark fills the scoreboard and tints the back icon. AccentLive marks the toggle text and the
 * selected tab. ScoreboardGray is used for the start time.
 */
private val PanelDark = Color(0xFF10151D)
private val AccentLive = Color(0xFFFF5A1F)
private val ScoreboardGray = Color(0xFF98A2B3)

// Tab click in the health trend panel: selects the tab's metric
private fun onTrendMetricSelected(onSelect: (TrackHealthMetric) -> Unit, trend: TrackHealthTrend) {
    // Only the tab's metric is passed on; the rest of the trend object is not used by the
    // callback.
    onSelect(trend.metric)
}

// Tab label of one health trend metric, highlighted when selected
@Composable
private fun TrendMetricTitle(trend: TrackHealthTrend, selected: Boolean) {
    // Unselected tabs use a fixed muted color, and only the selected one uses AccentLive.
    Text(
        text = stringResource(titleResource(trend.metric)),
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp),
        color = if (selected) AccentLive else Color(0xFFC8CDD6),
        style = MaterialTheme.typography.labelLarge,
    )
}

/**
 * The early return on a null record happens before any layout call, so the overlay adds nothing to
 * the screen in that case.
 */
@Composable
internal fun ViewRecordOverlay(
    state: MapTrackState,
    onRequestHealthTrends: () -> Unit,
    onClose: () -> Unit,
) {
    // Nothing to show without a record.
    val viewingRecord: SportTrackVO = state.viewingRecord ?: return
    // Both remembered states reset when another record is viewed, so the section starts collapsed
    // and the tab returns to HEART_RATE for a newly viewed record.
    val healthTrendExpanded = remember(viewingRecord.id) { mutableStateOf(false) }
    // This state lives here rather than inside the expanded block, so collapsing and reopening the
    // section for the same record keeps the chosen tab.
    val selectedMetric = remember(viewingRecord.id) { mutableStateOf(TrackHealthMetric.HEART_RATE) }
    // Filling the whole area lets the back button align to TopStart and the scoreboard to
    // BottomCenter independently.
    Box(modifier = Modifier.fillMaxSize()) {
        // Close button in the top start corner
        Surface(
            onClick = onClose,
            modifier = Modifier.align(Alignment.TopStart).statusBarsPadding().padding(start = 12.dp, top = 8.dp),
            shape = CircleShape,
            color = Color.White,
            shadowElevation = 3.dp,
        ) {
            // The 44 dp box gives a larger tap area than the 22 dp icon it centres.
            Box(modifier = Modifier.size(44.dp), contentAlignment = Alignment.Center) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = stringResource(Res.string.back),
                    modifier = Modifier.size(22.dp),
                    tint = PanelDark,
                )
            }
        }
        // This column wraps its content height and sits at the bottom. When the trend panel opens,
        // the scoreboard grows upward over the map.
        Column(
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Scoreboard panel
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PanelDark, rememberScoreboardShape())
                    .navigationBarsPadding()
                    .padding(horizontal = 22.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(44.dp))
                // Header row: sport and distance, start time
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title reads as sport, a middle dot, then the distance formatted through
                    // formatDistanceKm.
                    Text(
                        text = stringResource(viewingRecord.sportType.labelRes) + " \u00b7 " +
                            stringResource(Res.string.map_track_unit_distance, formatDistanceKm(viewingRecord.distanceMeters)),
                        color = Color.White,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
                    )
                    // SpaceBetween pushes the start time to the end of the row. Both texts are
                    // limited to one line, so a long title does not wrap the header.
                    Text(
                        text = formatEpochMillis(viewingRecord.startTimeMillis),
                        color = ScoreboardGray,
                        maxLines = 1,
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
                Spacer(Modifier.height(14.dp))
                // Stats row: duration, average pace, calories
                Row(
                    horizontalArrangement = Arrangement.spacedBy(18.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.Top,
                ) {
                    // formatDuration takes milliseconds, so seconds are scaled in Long arithmetic.
                    StatCell(
                        formatDuration(viewingRecord.durationSeconds * 1000L),
                        stringResource(Res.string.map_track_stat_duration),
                        Modifier.weight(1f),
                    )
                    // The average pace is read as stored on the record.
                    StatCell(
                        formatPace(viewingRecord.avgPaceSecondsPerKm),
                        stringResource(Res.string.map_track_stat_avg_pace),
                        Modifier.weight(1f),
                    )
                    // The label joins the stat name, a space and the unit text.
                    StatCell(
                        formatCalories(viewingRecord.calories),
                        stringResource(Res.string.map_track_stat_calories) + " " +
                            stringResource(Res.string.map_track_unit_calories, "").trim(),
                        Modifier.weight(1f),
                    )
                }
                // The expanded flag is read three times in this block. Each read in composition
                // subscribes to the state, so a toggle recomposes the label, the arrow and the
                // panel together. The arrow points up when open and down when closed.
                Spacer(Modifier.height(16.dp))
                // Health trend toggle
                Text(
                    text = stringResource(
                        if (isHealthTrendExpanded(healthTrendExpanded)) Res.string.map_track_health_trend_hide
                        else Res.string.map_track_health_trend,
                    ) + if (isHealthTrendExpanded(healthTrendExpanded)) " \u25b2" else " \u25bc",
                    modifier = Modifier
                        .clickable { toggleHealthTrend(onRequestHealthTrends, healthTrendExpanded) }
                        .padding(vertical = 8.dp),
                    color = AccentLive,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold, letterSpacing = 1.sp),
                )
                if (isHealthTrendExpanded(healthTrendExpanded)) {
                    // The panel exists only while expanded, so collapsing removes it from
                    // composition. The same request callback is handed to it, and tab clicks write
                    // into the remembered selection.
                    TrackHealthTrendPanel(
                        state.healthTrends,
                        state.healthTrendStatus,
                        state.healthTrendHasPartialFailures,
                        selectedHealthMetric(selectedMetric),
                        { selected: TrackHealthMetric -> selectHealthMetric(selectedMetric, selected) },
                        onRequestHealthTrends,
                    )
                }
                // Bottom padding inside the dark background, below either the toggle or the open
                // panel.
                Spacer(Modifier.height(22.dp))
            }
        }
    }
}

/**
 * These four helpers only wrap .value. A read through them during composition is observed just
 * like a direct read.
 */
private fun isHealthTrendExpanded(expanded: MutableState<Boolean>): Boolean {
    return expanded.value
}

private fun setHealthTrendExpanded(expanded: MutableState<Boolean>, value: Boolean) {
    expanded.value = value
}

private fun selectedHealthMetric(selected: MutableState<TrackHealthMetric>): TrackHealthMetric {
    return selected.value
}

private fun setSelectedHealthMetric(selected: MutableState<TrackHealthMetric>, metric: TrackHealthMetric) {
    selected.value = metric
}

// Flips the trend section; trends are requested each time it opens
private fun toggleHealthTrend(onRequestHealthTrends: () -> Unit, expanded: MutableState<Boolean>) {
    // The value is read back after the flip, so onRequestHealthTrends fires only on a
    // closed-to-open change. Closing the section never requests trends.
    setHealthTrendExpanded(expanded, !isHealthTrendExpanded(expanded))
    if (isHealthTrendExpanded(expanded)) {
        onRequestHealthTrends()
    }
}

/**
 * mutableStateOf compares values structurally by default. Selecting the tab that is already
 * selected writes an equal value and causes no recomposition.
 */
private fun selectHealthMetric(selected: MutableState<TrackHealthMetric>, metric: TrackHealthMetric) {
    setSelectedHealthMetric(selected, metric)
}
