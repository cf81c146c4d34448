/*
 * Builds the shimmering placeholder layout for the family group edit screen while it loads.
 * editSkeletonContent, the only non-private function, wraps editSkeletonListContent in a card and
 * puts a 44.dp full-width bar below it. The list stacks bars of several widths, two rows of square
 * tiles and a row pairing an avatar-sized block with a short bar, all drawn with
 * FamilySkeletonBar.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun editSkeletonListContent() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        FamilySkeletonBar(Modifier.fillMaxWidth(1f).height(52.dp), cornerRadius = 8.dp)
        FamilySkeletonBar(
            Modifier.fillMaxWidth(0.6f).height(10.dp),
            alpha = 0.45f,
            cornerRadius = 5.dp
        )
        FamilySkeletonBar(Modifier.fillMaxWidth(0.24f).height(12.dp), cornerRadius = 6.dp)
        // Two rows of four square placeholders.
        repeat(2) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Four 64.dp squares with three 8.dp gaps need 4 × 64 + 3 × 8 = 280.dp; on a wider
                // row, the spare space stays at the end, because spacedBy aligns to the start by
                // default.
                repeat(4) {
                    FamilySkeletonBar(
                        Modifier.size(64.dp),
                        alpha = 0.5f,
                        cornerRadius = 16.dp
                    )
                }
            }
        }
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Uses the same FamilyGroupAvatarLargeSize as the detail skeleton, but with an 18.dp
            // corner radius instead of a circle clip.
            FamilySkeletonBar(
                Modifier.size(FamilyGroupAvatarLargeSize),
                alpha = 0.65f,
                cornerRadius = 18.dp
            )
            // This bar has no weight, so fillMaxWidth(0.3f) takes 30% of the width left after the
            // avatar and the 12.dp gap.
            FamilySkeletonBar(
                Modifier.fillMaxWidth(0.3f).height(12.dp),
                alpha = 0.45f,
                cornerRadius = 5.dp
            )
        }
    }
}

// Loading placeholder for the group edit screen.
@Composable
internal fun editSkeletonContent() {
    Column(Modifier.fillMaxWidth(1f), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Card {
            editSkeletonListContent()
        }
        FamilySkeletonBar(Modifier.fillMaxWidth(1f).height(44.dp), cornerRadius = 12.dp)
    }
}
