/*
 * Draws a card of sport choices and a two-line stat cell, and maps each SportType to its label
 * resource and icon. SportTypeSelector walks every SportType entry and builds one SportTypeItem
 * for each. It marks the entry equal to the passed type as selected and reports taps through its
 * callback without keeping any selection state, so the highlight moves only when the caller passes
 * the new type back in. Each item animates its halo scale, icon size and tint from that one
 * selected flag. The labelRes and icon extensions supply the item's icon, its content description
 * and its caption.
 */
package com.sollavik.ancode.screen
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.DirectionsBike
import androidx.compose.material.icons.automirrored.filled.DirectionsRun
import androidx.compose.material.icons.automirrored.filled.DirectionsWalk
import androidx.compose.material.icons.filled.Terrain
import androidx.compose.ui.graphics.vector.ImageVector
import org.jetbrains.compose.resources.StringResource
import com.sollavik.ancode.resources.map_track_sport_cycling
import com.sollavik.ancode.resources.map_track_sport_hiking
import com.sollavik.ancode.resources.map_track_sport_running
import com.sollavik.ancode.resources.map_track_sport_walking
import com.sollavik.ancode.resources.Res

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import org.jetbrains.compose.resources.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.api_contract.vo.SportType

/**
 * Accent colour for the selected icon and caption, and at 12% alpha for the halo fill.
 */
private val AccentLive: Color = Color(0xFFFF5A1F)

/**
 * Colour for the smaller second line of StatCell.
 */
private val ScoreboardGray: Color = Color(0xFF98A2B3)

/**
 * One tappable column with the icon over its caption; every visual change is driven by the
 * selected flag, so the item holds no state beyond its animations.
 */
@Composable
internal fun SportTypeItem(
    type: SportType,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A scale of 0 hides the halo entirely when unselected. A damping ratio of 0.65 is below 1, so
    // the spring overshoots past full size before settling, which gives a small bounce on
    // selection.
    val haloScale by animateFloatAsState(
        targetValue = if (selected) 1.0f else 0.0f,
        animationSpec = spring(dampingRatio = 0.65f, stiffness = 320.0f),
        label = "sport_type_halo_scale"
    )
    // Uses the same spring as the halo so both move together; 28 dp grows to 31 dp, and even with
    // overshoot the icon stays well inside the 46 dp box.
    val iconSize by animateDpAsState(
        targetValue = if (selected) 31.0f.dp else 28.0f.dp,
        animationSpec = spring(dampingRatio = 0.65f, stiffness = 320.0f)
    )
    // A fixed 200 ms tween rather than a spring, so the colour never overshoots; the icon and the
    // caption share this value.
    val contentColor by animateColorAsState(
        if (selected) AccentLive else Color(0xFFC5CCD6),
        tween(200),
        label = "sport_type_content_color"
    )

    // Clicks without a ripple; the halo and colour animations show the selection instead.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
            .padding(horizontal = 0.dp, vertical = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            Box(
                modifier = Modifier.size(46.dp),
                contentAlignment = Alignment.Center,
                content = {
                    // Halo circle behind the icon, scaled in when selected.
                    Box(
                        modifier = Modifier
                            .size(46.dp)
                            .graphicsLayer {
                                // Scaling in the graphics layer leaves the 46 dp layout size
                                // unchanged, so neighbours never shift while the halo grows; the
                                // default transform origin is the centre, so it grows outward from
                                // behind the icon.
                                scaleX = haloScale
                                scaleY = haloScale
                            }
                            .background(AccentLive.copy(alpha = 0.12f), CircleShape)
                    )
                    Icon(
                        type.icon,
                        stringResource(type.labelRes),
                        Modifier.size(iconSize),
                        tint = contentColor
                    )
                }
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = stringResource(type.labelRes),
                style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.Bold),
                color = contentColor
            )
        }
    )
}

/**
 * Stateless: the current type comes in from the caller and each tap goes out through
 * onSportTypeSelected.
 */
@Composable
internal fun SportTypeSelector(
    type: SportType,
    onSportTypeSelected: (SportType) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(20.dp),
        color = Color(0xFF1A2029),
        shadowElevation = 4.dp,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 0.dp, vertical = 12.dp),
            content = {
                SportType.entries.forEach { item ->
                    SportTypeItem(
                        type = item,
                        selected = item == type,
                        onClick = { onSportTypeSelected(item) },
                        modifier = Modifier.weight(1.0f)
                    )
                }
            }
        )
    }
}

/**
 * The first argument is drawn as the large line and the second as the small gray line beneath it;
 * with maxLines set to 1, neither line ever wraps.
 */
@Composable
internal fun StatCell(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    labelColor: Color = Color.White,
    labelFontSize: TextUnit = 24.sp,
) {
    Column(
        modifier = modifier,
        content = {
            Text(
                label,
                color = labelColor,
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge.copy(
                    fontSize = labelFontSize,
                    fontWeight = FontWeight.Medium
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                value,
                color = ScoreboardGray,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall.copy(letterSpacing = 1.sp)
            )
        }
    )
}

/**
 * The when has no else branch, so adding a SportType entry fails to compile until it gets a branch
 * here and in icon.
 */
val SportType.labelRes: StringResource
    get() = when (this) {
        SportType.RUNNING -> Res.string.map_track_sport_running
        SportType.WALKING -> Res.string.map_track_sport_walking
        SportType.CYCLING -> Res.string.map_track_sport_cycling
        SportType.HIKING -> Res.string.map_track_sport_hiking
    }

val SportType.icon: ImageVector
    get() = when (this) {
        SportType.RUNNING -> Icons.AutoMirrored.Filled.DirectionsRun
        SportType.WALKING -> Icons.AutoMirrored.Filled.DirectionsWalk
        SportType.CYCLING -> Icons.AutoMirrored.Filled.DirectionsBike
        // Terrain is the only icon that is not auto-mirrored, so in right-to-left layouts it keeps
        // its orientation while the other three flip.
        SportType.HIKING -> Icons.Filled.Terrain
    }
