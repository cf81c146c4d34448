/*
 * Provides the dialog and overlay pieces of the map-tracking screen: a map-load error card, the
 * button rows of the exit and finish confirmations, the post-recording summary, and a tappable
 * overlay pill. Each composable reads what it displays from a MapTrackState or SportTrackVO, and
 * every button hands its action to MapTrackViewModel. The small top-level handlers keep those
 * actions out of the composables; they are wrapped in remember so the click lambdas are reused
 * across recompositions. Both confirmation rows call onDismiss before finishRecording, so the
 * hosting dialog is told to close first.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.background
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
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.AppButton
import com.sollavik.ancode.common.ui_components.AppTextButton
import com.sollavik.ancode.resources.done
import com.sollavik.ancode.resources.map_track_exit_confirm_finish
import com.sollavik.ancode.resources.map_track_retry
import com.sollavik.ancode.vm.MapTrackState
import org.jetbrains.compose.resources.stringResource

import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.cancel
import com.sollavik.ancode.resources.map_track_exit_confirm_keep
import com.sollavik.ancode.resources.map_track_finish_pace
import com.sollavik.ancode.resources.map_track_map_load_failed
import com.sollavik.ancode.resources.map_track_unit_calories
import com.sollavik.ancode.resources.map_track_unit_distance
import com.sollavik.ancode.resources.map_track_view_records
import com.sollavik.ancode.vm.MapTrackViewModel
import com.sollavik.ancode.vm.TrackHealthMetric

/**
 * Orange accent used only for the distance headline of the finish summary.
 */
private val AccentLive = Color(0xFFFF5A1F)

// Map load failure card: title, error detail and a retry button.
@Composable
internal fun MapLoadErrorContent(model: MapTrackViewModel, state: MapTrackState) {
    Column(
        modifier = Modifier.padding(horizontal = 28.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(Res.string.map_track_map_load_failed),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleMedium,
        )
        // A null mapError becomes an empty string, so the detail line is still laid out and the
        // retry button keeps its place below it.
        Text(
            text = state.mapError ?: "",
            modifier = Modifier.padding(top = 6.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        AppButton(
            onClick = remember(model) { { onMapErrorRetry(model) } },
            modifier = Modifier.padding(top = 16.dp),
        ) {
            Text(stringResource(Res.string.map_track_retry))
        }
    }
}

/**
 * Retrying only passes null to reportMapError; this file starts no map reload itself.
 */
private fun onMapErrorRetry(model: MapTrackViewModel): Unit {
    model.reportMapError(null)
}

/**
 * Unlike the other handlers in this file, this one is internal. It delegates only to
 * startRecording.
 */
internal fun onStartRecording(model: MapTrackViewModel): Unit {
    model.startRecording()
}

// Button row of the exit confirmation: keep recording or finish it.
@Composable
internal fun ExitConfirmActions(viewModel: MapTrackViewModel, onDismiss: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
    ) {
        // Keep only dismisses the dialog and leaves the view model untouched, so recording carries
        // on.
        AppTextButton(stringResource(Res.string.map_track_exit_confirm_keep), onDismiss)
        // The dialog is dismissed before finishRecording, so the dialog closes even if
        // finishRecording throws. The exit dialog's finish button ends the recording the same way
        // as the finish dialog's button.
        AppButton(
            onClick = { onDismiss(); viewModel.finishRecording() },
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE53935), contentColor = Color.White),
        ) {
            Text(stringResource(Res.string.map_track_exit_confirm_finish))
        }
    }
}

// Button row of the finish confirmation: cancel or finish the recording.
@Composable
internal fun FinishConfirmActions(viewModel: MapTrackViewModel, onDismiss: () -> Unit) {
    // Matches ExitConfirmActions except for the dismiss label, which is cancel here. It uses the
    // same red finish colors and the same dismiss-then-finish order.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
    ) {
        AppTextButton(stringResource(Res.string.cancel), onDismiss)
        AppButton(
            onClick = { onDismiss(); viewModel.finishRecording() },
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE53935), contentColor = Color.White),
        ) {
            Text(stringResource(Res.string.map_track_exit_confirm_finish))
        }
    }
}

// Summary shown after a recording ends: distance, sport/duration/calories, pace and actions.
@Composable
internal fun FinishSummaryContent(track: SportTrackVO, model: MapTrackViewModel, onViewRecords: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // formatDistanceKm gets raw meters from the track, and its result fills the distance
        // string resource.
        Text(
            text = stringResource(Res.string.map_track_unit_distance, formatDistanceKm(track.distanceMeters)),
            color = AccentLive,
            style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
        )
        Spacer(Modifier.height(6.dp))
        // formatDuration receives milliseconds, for example 95 seconds becomes 95000.
        Text(
            text = stringResource(track.sportType.labelRes) + " \u00b7 " +
                formatDuration(track.durationSeconds * 1000L) + " \u00b7 " +
                stringResource(Res.string.map_track_unit_calories, formatCalories(track.calories)),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(4.dp))
        // Pace comes from the track's stored average seconds per kilometre, formatted by
        // formatPace and placed into the pace string resource.
        Text(
            text = stringResource(Res.string.map_track_finish_pace, formatPace(track.avgPaceSecondsPerKm)),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(20.dp))
        // Buttons sit at the end of the row with 12dp between them, the same layout as the
        // confirmation rows.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
        ) {
            AppTextButton(
                stringResource(Res.string.map_track_view_records),
                remember(model, onViewRecords) { { onFinishSummaryViewRecords(model, onViewRecords) } },
            )
            // Done only dismisses the summary and does not navigate anywhere.
            AppButton(onClick = remember(model) { { onFinishSummaryClose(model) } }) {
                Text(stringResource(Res.string.done))
            }
        }
    }
}

/**
 * dismissFinishSummary runs before the caller's callback, so the summary has already been
 * dismissed when the records view is opened.
 */
private fun onFinishSummaryViewRecords(model: MapTrackViewModel, onViewRecords: () -> Unit): Unit {
    model.dismissFinishSummary()
    onViewRecords.invoke()
}

/**
 * Shares the dismiss call with the view-records handler but has no callback after it.
 */
private fun onFinishSummaryClose(model: MapTrackViewModel): Unit {
    model.dismissFinishSummary()
}

// Translucent rounded pill with a single bold label; tapping it runs onClick.
@Composable
internal fun OverlayTogglePill(label: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Modifier order matters here. Clip comes before background so the fill is rounded, and the
    // border reuses the same 20dp shape. Clickable comes before padding, so the padded area is
    // tappable too and the ripple stays inside the clipped shape.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF10151D).copy(alpha = 0.82f))
            .border(1.dp, Color.White.copy(alpha = 0.12f), RoundedCornerShape(20.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 13.dp, vertical = 7.dp),
    ) {
        // The text color is fixed rather than taken from the theme, so the label stays light on
        // the dark translucent fill in any theme.
        Text(
            text = label,
            color = Color(0xFFEEF2F6),
            style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
        )
    }
}
