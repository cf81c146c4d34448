/*
 * Shows a list of recorded sport tracks, with a card of overall totals above one card per record.
 * The view model comes from Koin, and its Orbit state drives the whole screen. A loading dialog
 * overlays the content while the initial load runs. After that, the screen shows either an empty
 * placeholder or a lazy list with the summary first and then the records. Opening a record is
 * passed up through onOpenRecord with the record id, while deletion goes straight to the view
 * model, and the list then updates from the new state.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DirectionsBike
import androidx.compose.material.icons.automirrored.filled.DirectionsRun
import androidx.compose.material.icons.automirrored.filled.DirectionsWalk
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Terrain
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.common.ui_components.TopBar
import com.sollavik.ancode.api_contract.vo.SportTrackSummaryVO
import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.common.ui_components.BackNavigationIcon
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffold
import com.sollavik.ancode.common.ui_components.Empty
import com.sollavik.ancode.common.ui_components.LoadingDialog
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_records_empty
import com.sollavik.ancode.resources.map_track_records_title
import com.sollavik.ancode.resources.map_track_sport_cycling
import com.sollavik.ancode.resources.map_track_sport_hiking
import com.sollavik.ancode.resources.map_track_sport_running
import com.sollavik.ancode.resources.map_track_sport_walking
import com.sollavik.ancode.resources.map_track_stat_avg_pace
import com.sollavik.ancode.resources.map_track_stat_avg_speed
import com.sollavik.ancode.resources.map_track_stat_calories
import com.sollavik.ancode.resources.map_track_stat_count
import com.sollavik.ancode.resources.map_track_stat_distance
import com.sollavik.ancode.resources.map_track_stat_duration_short
import com.sollavik.ancode.resources.map_track_summary_title
import com.sollavik.ancode.resources.map_track_unit_calories
import com.sollavik.ancode.resources.map_track_unit_distance
import com.sollavik.ancode.resources.map_track_unit_pace
import com.sollavik.ancode.resources.map_track_unit_speed
import com.sollavik.ancode.resources.map_track_unit_times
import com.sollavik.ancode.resources.map_track_view_track
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Accent colour used for the sport icon tint and the "view track" link. It is top-level and
 * public, so any code in the module can reference it.
 */
val MapTrackAccent = Color(0xFF45C8DB)

@Composable
fun MapTrackRecordsScreen(
    onBack: () -> Unit,
    onOpenRecord: (Long) -> Unit,
) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recomposition reuses
    // the same view model instead of creating a new one.
    val viewModel = koinViewModel<MapTrackRecordsViewModel>()
    // Orbit's collectAsState turns the container's state flow into Compose state, so each new
    // state recomposes this function through the delegated property.
    val state by viewModel.collectAsState()

    // The dialog is drawn next to the Box, not in place of it, so the content below is still
    // composed underneath. While loading with no records yet, the empty check fails and the list
    // branch runs, so the summary card sits behind the dialog.
    if (state.initialLoad == InitialLoad.Loading) {
        LoadingDialog()
    }

    Box(modifier = Modifier.fillMaxSize()) {
        DynamicBackgroundScaffold(
            topBar = { _ ->
                TopBar(
                    title = stringResource(Res.string.map_track_records_title),
                    color = Color.White,
                    navigationIcon = { BackNavigationIcon(onClick = onBack) },
                )
            },
        ) { _ ->
            if (state.records.isEmpty() && state.initialLoad != InitialLoad.Loading) {
                // Reached only when there are no records and initialLoad is anything other than
                // Loading. The placeholder therefore never flashes during the first fetch.
                Empty(
                    text = stringResource(Res.string.map_track_records_empty),
                )
            } else {
                // The list always starts with the summary item, so it also appears with no records
                // in the loading case described above.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    // A fixed String key cannot equal any record key because those are Long ids.
                    // The summary item therefore keeps its identity as records are added or
                    // removed.
                    item(key = "summary") {
                        SummaryCard(summary = state.summary)
                    }

                    // Keying by id keeps each row's composition bound to its record when rows are
                    // deleted or reordered. Ids must be unique, because LazyColumn rejects
                    // duplicate keys. Tapping delete calls the view model at once, and the row
                    // disappears only when a new state without it arrives.
                    items(state.records, key = { it.id }) { record ->
                        RecordItem(
                            record = record,
                            onClick = { onOpenRecord(record.id) },
                            onDelete = { viewModel.delete(record.id) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Totals across all records, laid out as four cells that split the row width equally through
 * weight(1f).
 */
@Composable
private fun SummaryCard(summary: SportTrackSummaryVO) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(Res.string.map_track_summary_title),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
            )
            Spacer(modifier = Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // The distance is first turned into a kilometre string and then inserted into the
                // localized unit template as its format argument.
                SummaryCell(
                    label = stringResource(Res.string.map_track_stat_distance),
                    value = stringResource(
                        Res.string.map_track_unit_distance,
                        formatDistanceKm(summary.totalDistanceMeters),
                    ),
                    modifier = Modifier.weight(1f),
                )
                // The summary holds seconds, but formatDuration is given milliseconds. For
                // example, 90 seconds becomes 90000, and the 1000L literal keeps the
                // multiplication in Long.
                SummaryCell(
                    label = stringResource(Res.string.map_track_stat_duration_short),
                    value = formatDuration(summary.totalDurationSeconds * 1000L),
                    modifier = Modifier.weight(1f),
                )
                SummaryCell(
                    label = stringResource(Res.string.map_track_stat_calories),
                    value = stringResource(
                        Res.string.map_track_unit_calories,
                        formatCalories(summary.totalCalories),
                    ),
                    modifier = Modifier.weight(1f),
                )
                // The count is passed raw as the format argument, with no formatting helper.
                SummaryCell(
                    label = stringResource(Res.string.map_track_stat_count),
                    value = stringResource(Res.string.map_track_unit_times, summary.totalCount),
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * Shows the value in bold above a smaller, muted label. The modifier parameter lets callers such
 * as SummaryCard add a weight.
 */
@Composable
private fun SummaryCell(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        Text(
            text = value,
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = label,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * One record's card, made of a header (sport icon, sport name, start time, delete button), a row
 * of four stats, and a right-aligned link that opens the record.
 */
@Composable
private fun RecordItem(
    record: SportTrackVO,
    onClick: () -> Unit,
    onDelete: () -> Unit,
) {
    Card(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon's description repeats the sport label, so screen readers announce the
                // sport even though the text sits right next to it.
                Icon(
                    imageVector = record.sportType.icon,
                    contentDescription = stringResource(record.sportType.labelRes),
                    modifier = Modifier.size(20.dp),
                    tint = MapTrackAccent,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // weight(1f) lets the sport name take the leftover width, which pushes the start
                // time and the delete button to the end of the row.
                Text(
                    text = stringResource(record.sportType.labelRes),
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                )
                Text(
                    text = formatEpochMillis(record.startTimeMillis),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
                Spacer(modifier = Modifier.width(4.dp))
                // The 32dp size makes this button smaller than the default icon button. Its icon
                // has a null contentDescription, so screen readers get no spoken label for it.
                IconButton(
                    onClick = onDelete,
                    modifier = Modifier.size(32.dp),
                ) {
                    Icon(
                        imageVector = Icons.Filled.Delete,
                        contentDescription = null,
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Unlike in SummaryCard, these cells have no weight. Each one takes only the width
                // of its content, separated by the 12dp spacing, so long values shift the cells
                // after them.
                SummaryCell(
                    label = stringResource(Res.string.map_track_stat_distance),
                    value = stringResource(
                        Res.string.map_track_unit_distance,
                        formatDistanceKm(record.distanceMeters),
                    ),
                )
                // Seconds are converted to milliseconds here as well, so both call sites give
                // formatDuration the same unit.
                SummaryCell(
                    label = stringResource(Res.string.map_track_stat_duration_short),
                    value = formatDuration(record.durationSeconds * 1000L),
                )
                // Pace is in seconds per kilometre and is formatted before being inserted into its
                // unit template.
                SummaryCell(
                    label = stringResource(Res.string.map_track_stat_avg_pace),
                    value = stringResource(
                        Res.string.map_track_unit_pace,
                        formatPace(record.avgPaceSecondsPerKm),
                    ),
                )
                SummaryCell(
                    label = stringResource(Res.string.map_track_stat_avg_speed),
                    value = stringResource(
                        Res.string.map_track_unit_speed,
                        formatSpeed(record.avgSpeedKmh),
                    ),
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // Only this text opens the record, since the card itself has no click handler.
            // clickable comes before padding, so the padded area is part of the touch target.
            Text(
                text = stringResource(Res.string.map_track_view_track),
                modifier = Modifier
                    .align(Alignment.End)
                    .clickable(onClick = onClick)
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = MapTrackAccent,
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}

/**
 * A when used as a value must cover every case, so adding a SportType constant will not compile
 * until a label is added here and an icon in the property below.
 */
val SportType.labelRes: StringResource
    get() = when (this) {
        SportType.RUNNING -> Res.string.map_track_sport_running
        SportType.WALKING -> Res.string.map_track_sport_walking
        SportType.CYCLING -> Res.string.map_track_sport_cycling
        SportType.HIKING -> Res.string.map_track_sport_hiking
    }

/**
 * The first three icons come from the AutoMirrored set and flip in right-to-left layouts. Terrain
 * is the plain filled version and does not flip.
 */
val SportType.icon: ImageVector
    get() = when (this) {
        SportType.RUNNING -> Icons.AutoMirrored.Filled.DirectionsRun
        SportType.WALKING -> Icons.AutoMirrored.Filled.DirectionsWalk
        SportType.CYCLING -> Icons.AutoMirrored.Filled.DirectionsBike
        SportType.HIKING -> Icons.Filled.Terrain
    }
