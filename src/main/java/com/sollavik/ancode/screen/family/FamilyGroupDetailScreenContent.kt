/*
 * Builds the shimmering placeholder layout for the family group detail screen while it loads, plus
 * the history icon for the activity entry. skeletonBarsContent stacks three cards, each filled by
 * one private helper, with short narrow bars between them and a wide bar and a faint line at the
 * end. Every placeholder is drawn from FamilySkeletonBar, FamilySkeletonRow, familyShimmer and
 * FamilyGroupAvatarLargeSize.
 */
package com.sollavik.ancode.screen.family

import com.valentinilk.shimmer.shimmer
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.History
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_activity_entry
import org.jetbrains.compose.resources.stringResource

// Loading placeholder for the group detail screen.
@Composable
internal fun skeletonBarsContent() {
    // The 12.dp spacing separates every card and bar; each 14.dp-high bar uses a 7.dp radius, half
    // its height, so its ends are fully rounded.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Card {
            avatarSkeletonContent()
        }
        FamilySkeletonBar(Modifier.fillMaxWidth(0.2f).height(14.dp), cornerRadius = 7.dp)
        Card {
            compactSkeletonRowsContent()
        }
        FamilySkeletonBar(Modifier.fillMaxWidth(0.16f).height(14.dp), cornerRadius = 7.dp)
        Card {
            skeletonRowsContent()
        }
        FamilySkeletonBar(Modifier.fillMaxWidth(1f).height(44.dp), cornerRadius = 16.dp)
        FamilySkeletonBar(Modifier.fillMaxWidth(0.62f).height(10.dp), alpha = 0.4f, cornerRadius = 5.dp)
    }
}

/**
 * The icon's content description comes from the family_activity_entry string resource, so screen
 * readers announce it, and it takes the theme's onSurfaceVariant tint.
 */
@Composable
internal fun activityEntryIcon() {
    Icon(
        imageVector = Icons.Outlined.History,
        contentDescription = stringResource(Res.string.family_activity_entry),
        tint = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

@Composable
private fun compactSkeletonRowsContent() {
    // Passes false to FamilySkeletonRow each time, whereas skeletonRowsContent relies on the
    // parameter's default, and it has no row spacing and only 4.dp vertical padding.
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        FamilySkeletonRow(false)
        FamilySkeletonRow(false)
        FamilySkeletonRow(false)
    }
}

@Composable
private fun skeletonRowsContent() {
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        repeat(3) { FamilySkeletonRow() }
    }
}

@Composable
private fun avatarSkeletonContent() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // clip comes before background, so the 0.65-alpha surfaceVariant fill is drawn as a
        // circle, while shimmer sits outside the clip.
        Box(
            Modifier.size(FamilyGroupAvatarLargeSize)
                .shimmer(familyShimmer())
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.65f)),
        )
        // weight(1f) gives this column the row width left after the avatar and the 12.dp gap, so
        // the bar fractions apply to that remainder: with 300.dp left, the bars are 174.dp and
        // 102.dp wide.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            FamilySkeletonBar(Modifier.fillMaxWidth(0.58f).height(16.dp), cornerRadius = 8.dp)
            FamilySkeletonBar(Modifier.fillMaxWidth(0.34f).height(10.dp), alpha = 0.45f, cornerRadius = 5.dp)
        }
    }
}
