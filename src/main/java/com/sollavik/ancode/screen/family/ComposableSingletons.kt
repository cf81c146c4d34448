/*
 * Holds shared composable lambdas for the family screen: button labels, a join-mode tooltip and a
 * shimmering loading placeholder. Each label lambda turns a string resource into a single Text and
 * has a RowScope receiver, so it fits a button's content slot. Because they are vals on an object,
 * each lambda is created once and the same instance is reused on every recomposition.
 * joinModeTooltipBubble and loadingPlaceholder refer to vals declared after them, but only inside
 * their lambda bodies, which run after the object is fully initialized; reading those vals outside
 * a lambda body would see null.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_cancel
import com.sollavik.ancode.resources.family_confirm
import com.sollavik.ancode.resources.family_create
import com.sollavik.ancode.resources.family_join
import com.sollavik.ancode.resources.family_join_mode_tooltip_custom
import com.sollavik.ancode.resources.family_join_mode_tooltip_elder
import com.sollavik.ancode.resources.family_join_mode_tooltip_title
import com.sollavik.ancode.resources.family_refresh
import com.valentinilk.shimmer.shimmer
import org.jetbrains.compose.resources.stringResource

internal object ComposableSingletons {
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.family_cancel))
    }

    val confirmButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.family_confirm))
    }

    /**
     * This renders the same text as confirmButton but is a separate instance, so editing one
     * leaves the other unchanged; the same holds for cancelAction and cancelButton.
     */
    val confirmDialogButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.family_confirm))
    }

    val cancelAction: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.family_cancel))
    }

    val refreshButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.family_refresh))
    }

    val createButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.family_create))
    }

    val joinButton: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(Res.string.family_join))
    }

    /**
     * Stacks the tooltip title and the two join-mode descriptions 6dp apart, with the title in a
     * larger style than the descriptions.
     */
    val joinModeTooltip: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(
                stringResource(Res.string.family_join_mode_tooltip_title),
                style = MaterialTheme.typography.titleSmall
            )
            Text(
                stringResource(Res.string.family_join_mode_tooltip_custom),
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                stringResource(Res.string.family_join_mode_tooltip_elder),
                style = MaterialTheme.typography.bodySmall
            )
        }
    }

    /**
     * The opt-in is required because PlainTooltip and TooltipScope are experimental Material3 API,
     * and the 280dp cap on width makes the three lines of text wrap instead of stretching the
     * bubble.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    val joinModeTooltipBubble: @Composable TooltipScope.() -> Unit = {
        PlainTooltip(
            maxWidth = 280.dp,
            content = joinModeTooltip
        )
    }

    /**
     * Shows a header-card skeleton above a list-card skeleton, 12dp apart with 32dp of vertical
     * padding.
     */
    val loadingPlaceholder: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 32.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Card takes its content as a ColumnScope lambda, which is why both skeleton vals have
            // a ColumnScope receiver.
            Card(content = loadingSkeleton)
            Card(content = loadingSkeletonRows)
        }
    }

    // Header card placeholder: round avatar followed by two text bars
    val loadingSkeleton: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 64dp avatar circle comes from clip followed by background, so the surfaceVariant
            // fill at 65% alpha is cut to a circle.
            Box(
                Modifier.size(64.dp)
                    .shimmer(familyShimmer())
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.65f))
            )
            // Weight 1f gives the text bars all the row width left after the 64dp avatar and the
            // 12dp gap.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // The title bar spans 58% of the column width and the subtitle bar 38%, so the two
                // read as lines of different length.
                FamilySkeletonBar(Modifier.fillMaxWidth(0.58f).height(16.dp), cornerRadius = 8.dp)
                FamilySkeletonBar(Modifier.fillMaxWidth(0.38f).height(10.dp), 0.45f, 5.dp)
            }
        }
    }

    /**
     * A 34% wide heading bar sits above three placeholder rows, with 16dp between each.
     */
    val loadingSkeletonRows: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            FamilySkeletonBar(Modifier.fillMaxWidth(0.34f).height(12.dp), cornerRadius = 6.dp)
            repeat(3) {
                FamilySkeletonRow()
            }
        }
    }
}
