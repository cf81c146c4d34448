/*
 * Draws the control layer shown over the map before a workout starts. The top band holds a back
 * button, the title, a summary row with the total count and distance that opens the records, and a
 * sport type selector. Below it, a transparent area places the GPS badge and a locate button in
 * the bottom-end corner and a large start button at bottom center. Everything shown is read from
 * the parameters, and every tap goes to one of the lambdas passed in, so the caller owns all state
 * and reacts to the clicks.
 */
package com.sollavik.ancode.screen

import com.sollavik.ancode.api_contract.vo.SportType
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.map_track_go_hint
import com.sollavik.ancode.resources.map_track_km_word
import com.sollavik.ancode.resources.map_track_start_workout_cd
import com.sollavik.ancode.resources.map_track_summary_title
import com.sollavik.ancode.resources.map_track_title
import com.sollavik.ancode.resources.map_track_unit_times
import com.sollavik.ancode.resources.map_track_view_records
import com.sollavik.ancode.vm.GpsSignalStatus
import com.sollavik.ancode.vm.MapTrackState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

/**
 * Dark fill for the top band, reused as the tint of the locate icon so it contrasts with that
 * button's white circle.
 */
private val PanelDark = Color(0xFF10151D)
/**
 * Accent used for both the unit word after the distance and the start button fill, tying the two
 * together visually.
 */
private val AccentLive = Color(0xFFFF5A1F)
/**
 * Muted gray for secondary text: the summary caption and the glyph after the records label.
 */
private val ScoreboardGray = Color(0xFF98A2B3)

/**
 * Stateless apart from the remembered interaction source: gpsSignalStatus, gpsLabel and the
 * nullable gpsDetail go straight to GpsSignalBadge, and each callback is wired to exactly one
 * control.
 */
@Composable
internal fun SelectOverlay(
    state: MapTrackState,
    gpsSignalStatus: GpsSignalStatus,
    gpsLabel: String,
    gpsDetail: String?,
    onBackClick: () -> Unit,
    onViewRecordsClick: () -> Unit,
    onSportTypeSelected: (SportType) -> Unit,
    onLocateClick: () -> Unit,
    onStartClick: () -> Unit,
) {
    // The top band takes its natural height and the Box below gets the rest through weight(1f), so
    // the band's height decides where the map area begins.
    Column(Modifier.fillMaxSize()) {
        // Top band: title bar, summary, sport type selector
        Column(
            Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars)
                .background(PanelDark, rememberTopBandShape())
        ) {
            // Navigation row; the back button only forwards to onBackClick.
            Row(
                Modifier.fillMaxWidth().padding(start = 8.dp, top = 4.dp, end = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = onBackClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = Color.White)
                }
                Text(
                    text = stringResource(Res.string.map_track_title),
                    color = Color.White,
                    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
                )
            }
            // The whole summary row is one tap target for onViewRecordsClick, with indication set
            // to null so no ripple is drawn; the remembered interaction source keeps the same
            // instance across recompositions.
            Row(
                Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onViewRecordsClick,
                    )
                    .padding(horizontal = 20.dp, vertical = 4.dp),
                verticalAlignment = Alignment.Bottom,
            ) {
                // Stacks the caption above the large distance figure.
                Column(Modifier) {
                    // Joins the summary title, a space and the count string, with totalCount
                    // passed as the format argument of map_track_unit_times.
                    Text(
                        text = stringResource(Res.string.map_track_summary_title) + " " +
                            stringResource(Res.string.map_track_unit_times, state.summary.totalCount),
                        color = ScoreboardGray,
                        style = MaterialTheme.typography.bodyMedium.copy(letterSpacing = 2.sp),
                    )
                    Row(
                        Modifier,
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // maxLines = 1 keeps a long distance on one line, and a lineHeight (54sp)
                        // just below the fontSize (56sp) trims the space around the big digits.
                        Text(
                            text = formatDistanceKm(state.summary.totalDistanceMeters),
                            color = Color.White,
                            maxLines = 1,
                            style = MaterialTheme.typography.displayLarge.copy(
                                fontSize = 56.sp,
                                fontWeight = FontWeight.Bold,
                                letterSpacing = (-2).sp,
                                lineHeight = 54.sp,
                            ),
                        )
                        // With the row aligned to the bottom, the 6dp bottom padding raises the
                        // unit word slightly above the digits' lower edge.
                        Text(
                            text = stringResource(Res.string.map_track_km_word),
                            modifier = Modifier.padding(start = 6.dp, bottom = 6.dp),
                            color = AccentLive,
                            style = MaterialTheme.typography.titleLarge.copy(
                                fontSize = 18.sp,
                                fontWeight = FontWeight.SemiBold,
                            ),
                        )
                    }
                }
                // The weighted spacer takes all free width, pushing the records label and the
                // glyph to the end of the row.
                Spacer(Modifier.weight(1f))
                // The 8dp bottom padding here and 6dp on the glyph set the vertical offsets of
                // these two texts in the bottom-aligned row.
                Text(
                    text = stringResource(Res.string.map_track_view_records),
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = Color.White,
                    style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold),
                )
                Text(
                    text = "\u203a",
                    modifier = Modifier.padding(start = 4.dp, bottom = 6.dp),
                    color = ScoreboardGray,
                    style = MaterialTheme.typography.titleLarge,
                )
            }
            // These two spacers (12dp and 30dp) set the gaps above and below the selector inside
            // the dark band.
            Spacer(Modifier.height(12.dp))
            // The selector shows state.selectedSportType and reports a new choice through
            // onSportTypeSelected; the highlight changes only once the caller updates the state.
            SportTypeSelector(
                state.selectedSportType,
                onSportTypeSelected,
                Modifier.padding(horizontal = 16.dp)
            )
            Spacer(Modifier.height(30.dp))
        }
        // Fills the height left under the band; its two children are laid out independently inside
        // it, one anchored bottom-end and one bottom-center.
        Box(Modifier.fillMaxWidth().weight(1f)) {
            // GPS badge and locate button in the bottom-end corner
            Column(
                Modifier
                    .align(Alignment.BottomEnd)
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(end = 16.dp, bottom = 24.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The badge sits above the locate button, 8dp apart via spacedBy.
                GpsSignalBadge(gpsSignalStatus, gpsLabel, gpsDetail)
                // A 44dp white circle that calls onLocateClick; the 10dp padding sets the icon
                // size inside it.
                Surface(
                    onClick = onLocateClick,
                    modifier = Modifier.size(44.dp),
                    shape = CircleShape,
                    color = Color.White,
                    shadowElevation = 3.dp,
                ) {
                    Icon(
                        Icons.Filled.LocationOn,
                        contentDescription = null,
                        modifier = Modifier.padding(10.dp),
                        tint = PanelDark,
                    )
                }
            }
            // Read here, in composable scope, because stringResource cannot be called inside the
            // semantics block below.
            val startWorkoutCd = stringResource(Res.string.map_track_start_workout_cd)
            // Full-size box whose bottom-center alignment places the start control above the
            // navigation bar inset plus 24dp.
            Box(
                Modifier
                    .fillMaxSize()
                    .windowInsetsPadding(WindowInsets.navigationBars)
                    .padding(bottom = 24.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Column(
                    Modifier,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // A 96dp circle that calls onStartClick and carries the accessibility
                    // description itself, while the icon inside passes null so the label is not
                    // doubled.
                    Surface(
                        onClick = onStartClick,
                        modifier = Modifier
                            .size(96.dp)
                            .semantics { contentDescription = startWorkoutCd },
                        shape = CircleShape,
                        color = AccentLive,
                        shadowElevation = 8.dp,
                    ) {
                        Box(contentAlignment = Alignment.Center) {
                            Icon(
                                Icons.Filled.PlayArrow,
                                contentDescription = null,
                                modifier = Modifier.size(40.dp),
                                tint = Color.White,
                            )
                        }
                    }
                    Spacer(Modifier.height(8.dp))
                    // Hint under the start button, drawn at 85% white so it reads as secondary
                    // text.
                    Text(
                        text = stringResource(Res.string.map_track_go_hint),
                        color = Color.White.copy(alpha = 0.85f),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}
