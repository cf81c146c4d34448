/*
 * Draws the live-recording layer over the map: a top-right row holding an optional overlay toggle
 * pill and the GPS signal badge, above a draggable dark bottom sheet of recording stats. The
 * sheet's resting heights are worked out from the window height minus the system bars. The sheet's
 * current value picks which stats panel is shown and what the drag handle announces to
 * accessibility services. ScoreboardHero renders the large distance figure with its unit word, a
 * sport and recording label, and a caption.
 */
package com.sollavik.ancode.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_km_word
import com.sollavik.ancode.resources.map_track_overlay
import com.sollavik.ancode.resources.map_track_overlay_disable
import com.sollavik.ancode.resources.map_track_overlay_waiting_permission
import com.sollavik.ancode.resources.map_track_sheet_collapse_cd
import com.sollavik.ancode.resources.map_track_sheet_expand_cd
import com.sollavik.ancode.resources.map_track_stat_session_distance
import com.sollavik.ancode.resources.map_track_status_recording
import com.sollavik.ancode.vm.GpsSignalStatus
import com.sollavik.ancode.vm.MapTrackState
import com.skydoves.flexible.bottomsheet.material3.FlexibleBottomSheet
import com.skydoves.flexible.core.FlexibleSheetSize
import com.skydoves.flexible.core.FlexibleSheetValue
import com.skydoves.flexible.core.rememberFlexibleBottomSheetState
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Container color of the bottom sheet.
 */
private val PanelDark = Color(0xFF10151D)
/**
 * Accent color of the unit word beside the distance figure.
 */
private val AccentLive = Color(0xFFFF5A1F)
/**
 * Muted color shared by the sport and status label and the caption under the hero.
 */
private val ScoreboardGray = Color(0xFF98A2B3)

/**
 * onSheetChange receives true when the sheet targets FullyExpanded and false for any other value.
 * onDismissRequest is an empty lambda, so dismiss requests do nothing here.
 */
@Composable
internal fun RecordingOverlay(
    state: MapTrackState,
    status: GpsSignalStatus,
    title: String,
    subtitle: String?,
    overlayEnabled: Boolean,
    onOverlayClick: () -> Unit,
    onFinish: () -> Unit,
    onSheetChange: (Boolean) -> Unit,
) {
    // Scope tied to this composition, needed because the handle's click callback is not a
    // coroutine but fullyExpand and intermediatelyExpand are launched from it.
    val scope = rememberCoroutineScope()
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
        val density = LocalDensity.current
        // Top and bottom insets arrive in pixels and are converted to dp so they can be subtracted
        // from maxHeight.
        val systemBarsHeight = with(density) {
            (WindowInsets.systemBars.getTop(this) + WindowInsets.systemBars.getBottom(this)).toDp()
        }
        val availableHeight = maxHeight - systemBarsHeight
        // The collapsed sheet covers about 270dp of the height left between the system bars.
        val collapsedFraction = (270f / availableHeight.coerceAtLeast(1.dp).value).coerceIn(0.12f, 0.45f)
        // Because skipSlightlyExpanded is true, the 0.25 size is configured but not used as a
        // stop. The sheet moves between the computed collapsed fraction and 0.82 of the height.
        val sheetState = rememberFlexibleBottomSheetState(
            skipSlightlyExpanded = true,
            skipIntermediatelyExpanded = false,
            flexibleSheetSize = FlexibleSheetSize(
                fullyExpanded = 0.82f,
                intermediatelyExpanded = collapsedFraction,
                slightlyExpanded = 0.25f,
            ),
        )
        // Sits below the status bar. spacedBy with Alignment.End packs the pill and badge against
        // the right edge with 8dp between them.
        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .statusBarsPadding()
                .padding(top = 8.dp, end = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The overlayEnabled parameter only decides whether the pill appears at all; its label
            // is taken from state.overlayEnabled, a separate flag.
            if (overlayEnabled) {
                OverlayTogglePill(
                    stringResource(
                        when {
                            // Order matters here: a pending permission wins, so the waiting label
                            // shows even when state.overlayEnabled is already true.
                            state.overlayPermissionPending -> Res.string.map_track_overlay_waiting_permission
                            state.overlayEnabled -> Res.string.map_track_overlay_disable
                            else -> Res.string.map_track_overlay
                        },
                    ),
                    onOverlayClick,
                )
            }
            GpsSignalBadge(status, title, subtitle)
        }
        // Recomputed on each recomposition from currentValue, so the announcement says collapse
        // when full and expand otherwise, matching what a tap on the handle will do.
        val handleDescription = if (sheetState.currentValue == FlexibleSheetValue.FullyExpanded) {
            stringResource(Res.string.map_track_sheet_collapse_cd)
        } else {
            stringResource(Res.string.map_track_sheet_expand_cd)
        }
        FlexibleBottomSheet(
            onDismissRequest = {},
            sheetState = sheetState,
            onTargetChanges = { value -> onSheetChange(value == FlexibleSheetValue.FullyExpanded) },
            shape = rememberScoreboardShape(),
            containerColor = PanelDark,
            contentColor = Color.White,
            tonalElevation = 0.dp,
            dragHandle = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) {
                            // Tapping the handle toggles between the collapsed and the full sheet.
                            scope.launch {
                                // Any value other than FullyExpanded expands to full. From full,
                                // the tap returns to the collapsed intermediate level rather than
                                // hiding the sheet.
                                if (sheetState.currentValue == FlexibleSheetValue.FullyExpanded) {
                                    sheetState.intermediatelyExpand()
                                } else {
                                    sheetState.fullyExpand()
                                }
                            }
                        }
                        .semantics { contentDescription = handleDescription }
                        .padding(top = 26.dp, bottom = 6.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The visible 44 by 4dp grab bar. The outer Box's full width and vertical
                    // padding make the tap target much larger than the bar.
                    Box(
                        Modifier
                            .size(44.dp, 4.dp)
                            .background(Color.White.copy(alpha = 0.35f), RoundedCornerShape(2.dp)),
                    )
                }
            },
        ) {
            // weight(1f) lets the expanded panel take the sheet's remaining height.
            // Modifier.weight is only available because the sheet content runs in a column scope.
            if (sheetState.currentValue == FlexibleSheetValue.FullyExpanded) {
                ExpandedStatsPanel(state, onFinish, Modifier.weight(1f))
            } else {
                CollapsedStatsPanel(state)
            }
        }
    }
}

/** Scoreboard 式记分板卡。 */
@Composable
internal fun ScoreboardHero(state: MapTrackState) {
    // The distance group sits on the left and the status label on the right, with their bottom
    // edges aligned.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom,
    ) {
        Row(verticalAlignment = Alignment.Bottom) {
            val km = formatDistanceKm(state.distanceMeters)
            // A 92sp line height under a 96sp font and negative letter spacing tighten the large
            // figure; maxLines = 1 stops it from wrapping.
            Text(
                km,
                color = Color.White,
                maxLines = 1,
                style = MaterialTheme.typography.displayLarge.copy(
                    fontSize = 96.sp,
                    fontWeight = FontWeight.Black,
                    letterSpacing = (-3).sp,
                    lineHeight = 92.sp,
                ),
            )
            val kmWord = stringResource(Res.string.map_track_km_word)
            // Under bottom alignment, the 12dp bottom padding lifts the unit word above the lower
            // edge of the large number.
            Text(
                kmWord,
                modifier = Modifier.padding(start = 8.dp, bottom = 12.dp),
                color = AccentLive,
                style = MaterialTheme.typography.titleLarge.copy(
                    fontSize = 26.sp,
                    fontWeight = FontWeight.ExtraBold,
                ),
            )
        }
        // The sport label and the recording status are joined by a middle dot with a space on each
        // side.
        val recording = stringResource(state.selectedSportType.labelRes) + " \u00b7 " +
            stringResource(Res.string.map_track_status_recording)
        Text(
            recording,
            modifier = Modifier.padding(bottom = 8.dp),
            color = ScoreboardGray,
            maxLines = 1,
            style = MaterialTheme.typography.labelMedium.copy(letterSpacing = 1.sp),
        )
    }
    // This caption is a sibling of the Row, not a child of it. ScoreboardHero has no wrapping
    // column, so the two stack only when the caller places them in one.
    val word = stringResource(Res.string.map_track_stat_session_distance)
    Text(
        word,
        modifier = Modifier.padding(top = 6.dp),
        color = ScoreboardGray,
        style = MaterialTheme.typography.labelMedium.copy(letterSpacing = 1.sp),
    )
}
