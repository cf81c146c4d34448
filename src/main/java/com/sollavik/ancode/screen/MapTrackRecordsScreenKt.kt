/*
 * Renders the list of recorded sport tracks from the state of MapTrackRecordsViewModel, which is
 * resolved through Koin and collected through Orbit. The screen shows one of four views: a
 * shimmering skeleton, an error with a retry button, an empty illustration, or a summary band
 * followed by record cards ordered by id. A long press on a card stores that record in local
 * state, and that state opens a confirmation dialog. Confirming clears the state and then asks the
 * view model to delete the record by id. The skeleton views repeat the sizes and the slanted band
 * shape of the real views, so swapping one for the other keeps the layout steady.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.DirectionsBike
import androidx.compose.material.icons.automirrored.filled.DirectionsRun
import androidx.compose.material.icons.automirrored.filled.DirectionsWalk
import androidx.compose.material.icons.filled.Terrain
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.vo.SportTrackSummaryVO
import com.sollavik.ancode.api_contract.vo.SportTrackVO
import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.common.ui_components.AppButton
import com.sollavik.ancode.common.ui_components.AppDialog
import com.sollavik.ancode.common.ui_components.AnCodeSecondaryButton as AppSecondaryButton
import com.sollavik.ancode.common.ui_components.DynamicBackgroundScaffold
import com.sollavik.ancode.network.InitialLoad
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_delete_confirm_keep
import com.sollavik.ancode.resources.map_track_delete_confirm_message
import com.sollavik.ancode.resources.map_track_delete_confirm_title
import com.sollavik.ancode.resources.map_track_km_word
import com.sollavik.ancode.resources.map_track_load_failed
import com.sollavik.ancode.resources.map_track_records_address_unknown
import com.sollavik.ancode.resources.map_track_records_delete_hint
import com.sollavik.ancode.resources.map_track_records_empty_hint
import com.sollavik.ancode.resources.map_track_records_empty_title
import com.sollavik.ancode.resources.map_track_retry
import com.sollavik.ancode.resources.map_track_speed_unit_word
import com.sollavik.ancode.resources.map_track_sport_cycling
import com.sollavik.ancode.resources.map_track_sport_hiking
import com.sollavik.ancode.resources.map_track_sport_running
import com.sollavik.ancode.resources.map_track_sport_walking
import com.sollavik.ancode.resources.map_track_stat_avg_speed
import com.sollavik.ancode.resources.map_track_stat_calories
import com.sollavik.ancode.resources.map_track_stat_distance
import com.sollavik.ancode.resources.map_track_stat_duration_short
import com.sollavik.ancode.resources.map_track_stat_max_speed
import com.sollavik.ancode.resources.map_track_stat_unknown_value
import com.sollavik.ancode.resources.map_track_summary_title
import com.sollavik.ancode.resources.map_track_unit_calories
import com.sollavik.ancode.resources.map_track_unit_times
import com.valentinilk.shimmer.Shimmer
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.orbitmvi.orbit.compose.collectAsState

private const val RECORDS_PAGE_SIZE = 50

/**
 * Screen background. The empty-state marker also uses it for its inner dot, which turns the accent
 * circle into a ring.
 */
private val RecordsBg = Color(0xFF0A0E14)

/**
 * Fill for the slanted summary band and for its skeleton.
 */
private val RecordsBand = Color(0xFF10151D)

/**
 * Accent colour for the km word in the band and for the outer circle of the empty-state start
 * marker.
 */
private val RecordsAccent = Color(0xFFFF5A1F)

private val RecordsGray = Color(0xFF98A2B3)

private val RecordsHint = Color(0xFF5A6472)

/**
 * Container colour of the confirm button in the delete dialog.
 */
private val DeleteRed = Color(0xFFD32F2F)

/**
 * Shared by real and skeleton cards, so both loading and loaded lists use the same card surface.
 */
private val RecordsCard = Color(0xFF151B24)

private val RecordsCardDivider = Color(0xFF232B36)

/**
 * Tapping a card passes its record id to onOpenTrack. Deletion is handled entirely inside this
 * screen through the dialog below.
 */
@Composable
fun MapTrackRecordsScreen(
    onBack: () -> Unit,
    onOpenTrack: (Long) -> Unit,
) {
    val viewModel = koinViewModel<MapTrackRecordsViewModel>()
    // The screen recomposes on each state the view model's container emits, and every branch below
    // reads only records, initialLoad and summary.
    val state by viewModel.collectAsState()
    // Record awaiting delete confirmation; a non-null value makes the dialog appear. It is held
    // with remember, not rememberSaveable, so a configuration change drops a pending confirmation.
    var pendingDelete by remember { mutableStateOf<SportTrackVO?>(null) }

    Box(
        modifier = Modifier.fillMaxSize().background(RecordsBg),
    ) {
        // The content lambda ignores the scaffold's padding parameter, so no inset padding is
        // applied to the list here.
        DynamicBackgroundScaffold(
            false,
            {
                IconButton(onClick = onBack) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = null,
                        tint = Color.White,
                    )
                }
            },
        ) { _ ->
            Box(
                modifier = Modifier.fillMaxSize().background(RecordsBg),
            ) {
                // Branch order matters because a non-empty records list always reaches the final
                // branch. Once data exists, a later Loading or Failed value never hides it. With
                // records empty, Loading shows the skeleton and any Failed instance (matched by
                // type) shows the error. Every other initialLoad value with zero records falls
                // through to the empty state.
                when {
                    state.records.isEmpty() && state.initialLoad == InitialLoad.Loading -> {
                        RecordsLoadingSkeleton()
                    }

                    state.records.isEmpty() && state.initialLoad is InitialLoad.Failed -> {
                        // Retry goes back through the view model, and the view switches only when
                        // the view model's state changes.
                        RecordsLoadError(onRetry = { viewModel.refresh() })
                    }

                    state.records.isEmpty() -> {
                        RecordsEmptyState()
                    }

                    else -> {
                        // Re-sorted on every recomposition of this branch, ignoring the order in
                        // state. For example, ids 3, 7, 5 display as 7, 5, 3.
                        val sorted = state.records.sortedByDescending { it.id }
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        ) {
                            // The fixed string keys cannot equal record keys, which are Long ids.
                            // Record ids must still be unique within records, because LazyColumn
                            // rejects duplicate keys.
                            item(key = "summary") {
                                RecordsSummaryBand(state.summary)
                            }
                            // Each card's callbacks capture its own record, so a long press stores
                            // exactly that record as pendingDelete.
                            items(sorted, key = { it.id }) { record ->
                                RecordCard(
                                    vo = record,
                                    onClick = { onOpenTrack(record.id) },
                                    onLongPress = { pendingDelete = record },
                                )
                            }
                            item(key = "deleteHint") {
                                Text(
                                    text = stringResource(Res.string.map_track_records_delete_hint),
                                    modifier = Modifier.padding(vertical = 12.dp),
                                    color = RecordsHint,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // The dialog is composed after the Box, outside every branch, so it overlays whichever view is
    // showing. visible is fixed to true, and its presence depends only on pendingDelete. vo is the
    // stored record, so the id deleted is the one that was long-pressed even if the list changes
    // meanwhile.
    pendingDelete?.let { vo ->
        val title = stringResource(Res.string.map_track_delete_confirm_title)
        val message = stringResource(Res.string.map_track_delete_confirm_message)

        AppDialog(
            visible = true,
            title = title,
            message = message,
            onDismissRequest = { pendingDelete = null },
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
            ) {
                // Keep only clears pendingDelete, which removes the dialog without touching the
                // view model.
                AppSecondaryButton(
                    stringResource(Res.string.map_track_delete_confirm_keep),
                    { pendingDelete = null },
                )
                // pendingDelete is cleared before delete is called, so the dialog closes at once
                // whatever the delete's outcome. The card itself disappears only when the view
                // model emits records without it.
                AppButton(
                    onClick = {
                        pendingDelete = null
                        viewModel.delete(vo.id)
                    },
                    colors = ButtonDefaults.buttonColors(
                        containerColor = DeleteRed,
                        disabledContainerColor = Color.White,
                    ),
                ) {
                    Text(stringResource(Res.string.map_track_delete_confirm_title))
                }
            }
        }
    }
}

/**
 * Mirrors the loaded layout, with one summary placeholder and three card placeholders in the same
 * padded LazyColumn.
 */
@Composable
private fun RecordsLoadingSkeleton() {
    // With Custom bounds the shimmer does not measure its own area. It relies on updateBounds,
    // which the onGloballyPositioned callback below calls with this box's window bounds after each
    // layout.
    val shimmer = rememberShimmer(shimmerBounds = ShimmerBounds.Custom)

    // The shimmer sweeps across the whole list area, so its bounds follow this box.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .onGloballyPositioned { shimmer.updateBounds(it.boundsInWindow()) },
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        ) {
            item(key = "summary") { RecordsSummarySkeleton(shimmer) }
            // Keys are built from the index (record-skeleton-0 to record-skeleton-2), so they stay
            // unique and distinct from "summary".
            items(3, key = { "record-skeleton-$it" }) {
                RecordsCardSkeleton(shimmer)
            }
        }
    }
}

/**
 * The 48dp top spacer keeps the title below the band's slanted top edge, which drops 36dp from the
 * right corner to the left side.
 */
@Composable
private fun RecordsSummaryBand(summary: SportTrackSummaryVO) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RecordsBand, rememberRecordsBandShape())
            .padding(horizontal = 20.dp),
    ) {
        Spacer(Modifier.height(48.dp))
        // The count is formatted into the times string, then joined to the title with a single
        // space.
        Text(
            text = stringResource(Res.string.map_track_summary_title) + " " +
                stringResource(Res.string.map_track_unit_times, summary.totalCount),
            color = RecordsGray,
            style = MaterialTheme.typography.bodySmall.copy(letterSpacing = 2.sp),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            Row(verticalAlignment = Alignment.Bottom) {
                Text(
                    text = formatDistanceKm(summary.totalDistanceMeters),
                    color = Color.White,
                    maxLines = 1,
                    style = MaterialTheme.typography.displayLarge.copy(
                        fontSize = 64.sp,
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = (-2).sp,
                        lineHeight = 62.sp,
                    ),
                )
                Text(
                    text = stringResource(Res.string.map_track_km_word),
                    modifier = Modifier.padding(start = 6.dp, bottom = 7.dp),
                    color = RecordsAccent,
                    style = MaterialTheme.typography.titleMedium.copy(
                        fontSize = 19.sp,
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
            Row(
                modifier = Modifier.padding(bottom = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(22.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // Seconds become milliseconds for formatDuration, for example 90 s to 90000. The
                // 1000L literal keeps the product in Long arithmetic.
                RecordsBandStat(
                    value = formatDuration(summary.totalDurationSeconds * 1000L),
                    label = stringResource(Res.string.map_track_stat_duration_short),
                )
                // The formatted calories number is inserted into the calorie-unit string, and the
                // result becomes the stat value.
                RecordsBandStat(
                    value = stringResource(
                        Res.string.map_track_unit_calories,
                        formatCalories(summary.totalCalories),
                    ),
                    label = stringResource(Res.string.map_track_stat_calories),
                )
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Uses the same band shape, horizontal padding and 48dp/16dp spacers as RecordsSummaryBand, so the
 * band height barely changes when data replaces it. Bar sizes approximate the title, the large
 * distance figure, the km word and the two stats.
 */
@Composable
private fun RecordsSummarySkeleton(shimmer: Shimmer) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(RecordsBand, rememberRecordsBandShape())
            .padding(horizontal = 20.dp),
    ) {
        Spacer(Modifier.height(48.dp))
        RecordsSkeletonBar(shimmer, Modifier.width(106.dp).height(11.dp), 0.4f)
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Bottom,
        ) {
            Row(verticalAlignment = Alignment.Bottom) {
                RecordsSkeletonBar(shimmer, Modifier.width(126.dp).height(56.dp), 0.55f, 8.dp)
                Spacer(Modifier.width(6.dp))
                RecordsSkeletonBar(shimmer, Modifier.width(24.dp).height(15.dp), 0.4f)
            }
            Row(
                horizontalArrangement = Arrangement.spacedBy(22.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // One placeholder column for each of the band's two stats, duration and calories.
                repeat(2) {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        RecordsSkeletonBar(shimmer, Modifier.width(42.dp).height(14.dp), 0.5f)
                        RecordsSkeletonBar(shimmer, Modifier.width(32.dp).height(10.dp), 0.35f)
                    }
                }
            }
        }
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Follows RecordCard's structure: an icon-and-date header, two address lines beside a 62x74dp
 * preview block, then four stat cells. Unlike the real card, it has no dividers.
 */
@Composable
private fun RecordsCardSkeleton(shimmer: Shimmer) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .clip(RoundedCornerShape(18.dp))
            .background(RecordsCard)
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            RecordsSkeletonBar(shimmer, Modifier.size(16.dp), 0.35f, 4.dp)
            Spacer(Modifier.width(6.dp))
            RecordsSkeletonBar(shimmer, Modifier.width(120.dp).height(11.dp), 0.4f)
        }
        Spacer(Modifier.height(14.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                RecordsSkeletonBar(shimmer, Modifier.fillMaxWidth(0.85f).height(12.dp), 0.4f)
                Spacer(Modifier.height(10.dp))
                RecordsSkeletonBar(shimmer, Modifier.fillMaxWidth(0.6f).height(12.dp), 0.4f)
            }
            Spacer(Modifier.width(12.dp))
            // Same 62x74dp size as the TrackMiniPreview on a real card, and given the lowest alpha
            // of any bar here.
            RecordsSkeletonBar(shimmer, Modifier.size(62.dp, 74.dp), 0.25f, 8.dp)
        }
        Spacer(Modifier.height(14.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Four placeholders, matching the distance, average speed, duration and max speed
            // cells.
            repeat(4) {
                Column {
                    RecordsSkeletonBar(shimmer, Modifier.width(46.dp).height(16.dp), 0.5f)
                    Spacer(Modifier.height(6.dp))
                    RecordsSkeletonBar(shimmer, Modifier.width(34.dp).height(10.dp), 0.35f)
                }
            }
        }
    }
}

/**
 * The shimmer modifier comes before clip and background, so the shimmer covers the rounded, tinted
 * box. Alpha scales the onSurface colour: 0.5 value bars are drawn brighter than 0.35 label bars.
 */
@Composable
private fun RecordsSkeletonBar(
    shimmer: Shimmer,
    modifier: Modifier,
    alpha: Float = 0.55f,
    cornerRadius: Dp = 6.dp,
) {
    Box(
        modifier = modifier
            .shimmer(shimmer)
            .clip(RoundedCornerShape(cornerRadius))
            .background(MaterialTheme.colorScheme.onSurface.copy(alpha = alpha)),
    )
}

@Composable
private fun RecordCard(vo: SportTrackVO, onClick: () -> Unit, onLongPress: () -> Unit) {
    // pointerInput comes after the 8dp vertical padding, so touches in the gap between cards do
    // not trigger tap or long press. clip and background follow it and do not change that touch
    // area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .pointerInput(vo.id) {
                // A press held past the long-press timeout calls onLongPress and not onTap; a
                // shorter press calls onTap.
                detectTapGestures(
                    onLongPress = { onLongPress() },
                    onTap = { onClick() },
                )
            }
            .clip(RoundedCornerShape(18.dp))
            .background(RecordsCard)
            .padding(horizontal = 14.dp, vertical = 12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = vo.sportType.icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = RecordsGray,
            )
            Spacer(Modifier.width(6.dp))
            Text(
                text = formatDateTimeFull(vo.startTimeMillis),
                color = RecordsGray,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Spacer(Modifier.height(10.dp))
        HorizontalDivider(thickness = 1.dp, color = RecordsCardDivider)
        Spacer(Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                // The dots use TrackPreviewStartColor and TrackPreviewEndColor. A null address
                // shows the unknown-address string in its place.
                AddressLine(
                    color = TrackPreviewStartColor,
                    text = vo.startAddress ?: stringResource(Res.string.map_track_records_address_unknown),
                )
                Spacer(Modifier.height(8.dp))
                AddressLine(
                    color = TrackPreviewEndColor,
                    text = vo.endAddress ?: stringResource(Res.string.map_track_records_address_unknown),
                )
            }
            Spacer(Modifier.width(12.dp))
            TrackMiniPreview(vo.previewPoints, Modifier.size(62.dp, 74.dp))
        }
        Spacer(Modifier.height(12.dp))
        HorizontalDivider(thickness = 1.dp, color = RecordsCardDivider)
        Spacer(Modifier.height(12.dp))
        // All four cells carry weight 1f, so each takes a quarter of the row whatever the length
        // of its text.
        Row(modifier = Modifier.fillMaxWidth()) {
            RecordStatCell(
                value = formatDistanceKmShort(vo.distanceMeters),
                unit = stringResource(Res.string.map_track_km_word),
                label = stringResource(Res.string.map_track_stat_distance),
                modifier = Modifier.weight(1f),
            )
            RecordStatCell(
                value = formatSpeedInt(vo.avgSpeedKmh),
                unit = stringResource(Res.string.map_track_speed_unit_word),
                label = stringResource(Res.string.map_track_stat_avg_speed),
                modifier = Modifier.weight(1f),
            )
            // unit is null here, so RecordStatCell draws only the formatted duration and its
            // label.
            RecordStatCell(
                value = formatDuration(vo.durationSeconds * 1000L),
                unit = null,
                label = stringResource(Res.string.map_track_stat_duration_short),
                modifier = Modifier.weight(1f),
            )
            // Max speed is optional. A null value shows the unknown placeholder with no unit,
            // while a value such as 23.4 is formatted by formatSpeedInt and followed by the speed
            // unit.
            RecordStatCell(
                value = vo.maxSpeedKmh?.let { formatSpeedInt(it) }
                    ?: stringResource(Res.string.map_track_stat_unknown_value),
                unit = if (vo.maxSpeedKmh != null) stringResource(Res.string.map_track_speed_unit_word) else null,
                label = stringResource(Res.string.map_track_stat_max_speed),
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * weight(1f, fill = false) lets a long address shrink and end in an ellipsis after the dot. A
 * short one keeps its natural width instead of stretching.
 */
@Composable
private fun AddressLine(color: Color, text: String) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.size(9.dp).background(color, CircleShape))
        Spacer(Modifier.width(8.dp))
        Text(
            text = text,
            modifier = Modifier.weight(1f, fill = false),
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/**
 * The unit text and its 2dp gap are drawn only when unit is non-null. Bottom alignment plus 1dp
 * bottom padding sets the smaller unit text near the bottom of the larger value.
 */
@Composable
private fun RecordStatCell(value: String, unit: String?, label: String, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                text = value,
                color = Color.White,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium.copy(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                ),
            )
            if (unit != null) {
                Spacer(Modifier.width(2.dp))
                Text(
                    text = unit,
                    modifier = Modifier.padding(bottom = 1.dp),
                    color = RecordsGray,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        Spacer(Modifier.height(2.dp))
        Text(
            text = label,
            color = RecordsGray,
            maxLines = 1,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Unlike RecordStatCell, neither text sets maxLines, so a long value or label can wrap.
 */
@Composable
private fun RecordsBandStat(value: String, label: String) {
    Column {
        Text(
            text = value,
            color = Color.White,
            style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
        )
        Text(
            text = label,
            modifier = Modifier.padding(top = 2.dp),
            color = RecordsGray,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Centred in the full list area. The button simply calls onRetry, which the screen connects to
 * viewModel.refresh().
 */
@Composable
private fun RecordsLoadError(onRetry: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(Res.string.map_track_load_failed),
                color = Color.White,
                style = MaterialTheme.typography.bodyMedium,
            )
            AppSecondaryButton(stringResource(Res.string.map_track_retry), onRetry)
        }
    }
}

@Composable
private fun RecordsEmptyState() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Dashed route line with a start marker.
            Canvas(modifier = Modifier.size(180.dp, 90.dp)) {
                // Coordinates are in dp and converted to pixels at draw time, so the curve scales
                // with density. It runs from (12, 74) to (168, 16) through two cubic segments,
                // with every control point inside the 180x90dp canvas.
                val path = Path().apply {
                    moveTo(12.dp.toPx(), 74.dp.toPx())
                    cubicTo(50.dp.toPx(), 62.dp.toPx(), 44.dp.toPx(), 30.dp.toPx(), 82.dp.toPx(), 26.dp.toPx())
                    cubicTo(118.dp.toPx(), 22.dp.toPx(), 122.dp.toPx(), 52.dp.toPx(), 168.dp.toPx(), 16.dp.toPx())
                }
                drawPath(
                    path = path,
                    color = Color(0xFF2A3442),
                    style = Stroke(
                        width = 3.dp.toPx(),
                        cap = StrokeCap.Round,
                        pathEffect = PathEffect.dashPathEffect(floatArrayOf(2.dp.toPx(), 9.dp.toPx()), 0f),
                    ),
                )
                // Same point as the path's moveTo, so the marker sits on the line's start. A 6dp
                // accent circle is covered by a 2.5dp background circle, leaving a 3.5dp-wide
                // ring.
                val start = Offset(12.dp.toPx(), 74.dp.toPx())
                drawCircle(color = RecordsAccent, radius = 6.dp.toPx(), center = start)
                drawCircle(color = RecordsBg, radius = 2.5.dp.toPx(), center = start)
            }
            Spacer(Modifier.height(22.dp))
            Text(
                text = stringResource(Res.string.map_track_records_empty_title),
                color = Color.White,
                style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold),
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = stringResource(Res.string.map_track_records_empty_hint),
                color = RecordsGray,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

// Band whose top edge slopes down from the right corner to the left side.
@Composable
private fun rememberRecordsBandShape(): Shape {
    // The cut is converted with the current density, and remember is keyed on it, so a density
    // change builds a new shape.
    val cut = with(LocalDensity.current) { 36.dp.toPx() }
    return remember(cut) {
        // For a band 360px wide and 300px tall with a 72px cut (36dp at density 2), the outline
        // runs (0,72), (360,0), (360,300), (0,300). The triangle above the slope is left unfilled
        // by the background.
        GenericShape { size, _ ->
            moveTo(0f, cut)
            lineTo(size.width, 0f)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
    }
}
