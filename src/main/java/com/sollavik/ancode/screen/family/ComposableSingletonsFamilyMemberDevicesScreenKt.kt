/*
 * Builds placeholder loading layouts for a family member's devices view: a small title, a text
 * line at 62% of the width, and an ElevatedCard holding two device rows, all stacked 12 dp apart.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.deviceRowsSkeleton() {
    Column {
        // Two device rows fill the card; deviceRowsSkeleton is a ColumnScope extension so the
        // card's content lambda can call it.
        repeat(2) {
            FamilySkeletonDeviceRow()
        }
    }
}

// Skeleton layout: title, description line and a card of device rows
@Composable
fun devicesSkeletonContent() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        FamilySkeletonSmallTitle()
        FamilySkeletonTextLine(0.62f)
        ElevatedCard {
            deviceRowsSkeleton()
        }
    }
}

@Composable
fun devicesSkeletonScreen() = FamilyMemberDevicesSkeleton()
