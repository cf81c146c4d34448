package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_create
import com.sollavik.ancode.resources.family_join
import com.sollavik.ancode.resources.family_refresh
import org.jetbrains.compose.resources.stringResource

@Composable
fun BoxScope.createFamilyLabel() {
    Text(stringResource(Res.string.family_create))
}

@Composable
fun BoxScope.joinFamilyLabel() {
    Text(stringResource(Res.string.family_join))
}

@Composable
fun BoxScope.refreshFamilyLabel() {
    Text(stringResource(Res.string.family_refresh))
}

/**
 * 卡片包裹的骨架占位。
 */
@Composable
fun familyHeaderContent() {
    // With a single child, spacedBy(12.dp) adds no visible gap, since it only applies between
    // children.
    Column(
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ElevatedCard {
            // ElevatedCard's content lambda has a ColumnScope receiver, which is why
            // familySkeletonList must take that receiver to be called here.
            familySkeletonList()
        }
    }
}

/**
 * 加载中展示的骨架行列表（三行）。
 */
@Composable
fun ColumnScope.familySkeletonList() {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp),
    ) {
        // Three rows give two 20.dp gaps, so 40.dp of spacing plus 16.dp of padding on every side.
        repeat(3) {
            FamilySkeletonRow()
        }
    }
}

@Composable
fun LazyItemScope.familyGroupsLoadingContent() {
    FamilyGroupsLoadingSkeleton()
}
