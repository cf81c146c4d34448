/*
 * Private composables that build the join screen's loading skeleton and one description text.
 * skeletonListContent stacks title-like bars and FamilyCard sections from top to bottom, and fills
 * each card with one of the section helpers below. Each helper pads its content by 16dp and draws
 * placeholder lines through FamilySkeletonBar. Secondary lines use a lower alpha so they look
 * fainter than title lines. No helper holds state, so they do not depend on call order.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_join_mode_elder_desc
import org.jetbrains.compose.resources.stringResource
import com.valentinilk.shimmer.shimmer

@Composable
private fun ColumnScope.elderDescriptionContent() {
    // The function is a ColumnScope extension, so it can only be called inside a Column. The text
    // spans the full width with 16dp padding and uses the muted onSurfaceVariant color.
    Text(
        text = stringResource(Res.string.family_join_mode_elder_desc),
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodyMedium,
    )
}

@Composable
private fun groupAvatarSkeletonContent() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // This 34% wide bar stands for a section label. Its 7dp corner radius is half its 14dp
        // height, so the ends are fully round. Most bars here follow that rule (10dp/5dp,
        // 16dp/8dp, 12dp/6dp).
        FamilySkeletonBar(modifier = Modifier.fillMaxWidth(0.34f).height(14.dp), cornerRadius = 7.dp)
        // Two FamilySkeletonRow placeholders follow the label, with 16dp between each item.
        repeat(2) {
            FamilySkeletonRow(false)
        }
    }
}

@Composable
private fun memberSkeletonContent() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        FamilySkeletonBar(modifier = Modifier.fillMaxWidth(0.42f).height(14.dp), cornerRadius = 7.dp)
        // The second line is shorter (10dp) and drawn at 45% alpha, so it reads as secondary text
        // under the 42% wide title bar.
        FamilySkeletonBar(modifier = Modifier.fillMaxWidth(0.70f).height(10.dp), alpha = 0.45f, cornerRadius = 5.dp)
    }
}

// Loading placeholder laid out like the join screen's sections.
@Composable
private fun skeletonListContent() {
    // Bars outside cards mark section titles. The full-width 44dp bar with 10dp corners stands in
    // for a larger single field, and a faint 12dp bar at 40% alpha closes the list. Items sit 12dp
    // apart.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        FamilySkeletonBar(modifier = Modifier.fillMaxWidth(0.18f).height(14.dp), cornerRadius = 7.dp)
        FamilyCard(content = {
            groupHeaderSkeletonContent()
        })
        FamilySkeletonBar(modifier = Modifier.fillMaxWidth(0.22f).height(14.dp), cornerRadius = 7.dp)
        FamilySkeletonBar(modifier = Modifier.fillMaxWidth().height(44.dp), cornerRadius = 10.dp)
        FamilySkeletonBar(modifier = Modifier.fillMaxWidth(0.20f).height(14.dp), cornerRadius = 7.dp)
        FamilyCard(content = {
            memberSkeletonContent()
        })
        FamilyCard(content = {
            groupAvatarSkeletonContent()
        })
        FamilyCard(content = {
            compactSkeletonContent()
        })
        FamilySkeletonBar(modifier = Modifier.fillMaxWidth(0.32f).height(12.dp), alpha = 0.4f, cornerRadius = 6.dp)
    }
}

@Composable
private fun groupHeaderSkeletonContent() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Modifier order matters here. clip comes before background, so the fill is cut to a
        // circle of FamilyGroupAvatarLargeSize. Putting background before clip would paint a
        // square.
        Box(
            modifier = Modifier.size(FamilyGroupAvatarLargeSize).shimmer(familyShimmer())
                .clip(CircleShape)
                .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.65f)),
        )
        // weight(1f) gives the text bars the width left after the avatar and the 12dp gap. Their
        // fractional widths (58% and 38%) are fractions of that remainder.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            FamilySkeletonBar(modifier = Modifier.fillMaxWidth(0.58f).height(16.dp), cornerRadius = 8.dp)
            FamilySkeletonBar(modifier = Modifier.fillMaxWidth(0.38f).height(10.dp), alpha = 0.45f, cornerRadius = 5.dp)
        }
    }
}

@Composable
private fun compactSkeletonContent() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Same two-line pattern as memberSkeletonContent, with widths of 36% and 64%.
        FamilySkeletonBar(modifier = Modifier.fillMaxWidth(0.36f).height(14.dp), cornerRadius = 7.dp)
        FamilySkeletonBar(modifier = Modifier.fillMaxWidth(0.64f).height(10.dp), alpha = 0.45f, cornerRadius = 5.dp)
    }
}
