/*
 * Builds loading placeholders for the family member reports area. One composable stacks a small
 * title placeholder above a card of preference-row placeholders spaced 12 dp apart, and the other
 * only delegates to the existing member-reports skeleton.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun smallTitleSkeleton() {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        FamilySkeletonSmallTitle()
        ElevatedCard {
            Column {
                // The row count is fixed at three, and nothing here depends on loaded data.
                repeat(3) { FamilySkeletonPreferenceRow() }
            }
        }
    }
}

@Composable
internal fun memberReportsSkeleton() = FamilyMemberReportsSkeleton()
