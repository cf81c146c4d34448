/*
 * Builds placeholder loading layouts for a family member detail view: two ElevatedCards stacked 12
 * dp apart, the first with two label-and-bar rows, the second with four preference rows. The row
 * helpers are ColumnScope extensions so they can be called inside each card's content lambda.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.skeletonInfoItems() {
    // Two identical rows, each padded 16 dp on every side with its pieces centered vertically.
    repeat(2) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            FamilySkeletonTitleLine(0.42f)
            // The weighted spacer takes all width left after the title line, pushing the 44 by 16
            // dp bar to the row's right end.
            Spacer(Modifier.weight(1f))
            FamilySkeletonBar(
                modifier = Modifier.size(width = 44.dp, height = 16.dp),
                cornerRadius = 8.dp
            )
        }
    }
}

@Composable
fun ColumnScope.preferenceRowsSkeleton() {
    // Wraps the four rows in their own Column so they stack directly under one another inside the
    // card.
    Column {
        repeat(4) {
            FamilySkeletonPreferenceRow()
        }
    }
}

// Skeleton layout: an info card followed by a preferences card
@Composable
fun detailSkeletonContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        ElevatedCard {
            skeletonInfoItems()
        }
        ElevatedCard {
            preferenceRowsSkeleton()
        }
    }
}

@Composable
fun detailSkeletonScreen() = FamilyMemberDetailSkeleton()
