/*
 * Builds the loading skeleton of the family share settings page from FamilySkeletonBar and
 * FamilySkeletonRow placeholders, plus a text block for the elder join mode description. The
 * compact, wide and rows blocks take a ColumnScope receiver, which is what a Material3 Card
 * expects for its content, so skeletonMediumPreview passes them straight in as Card content.
 * skeletonMediumPreview stacks these cards between a short title bar and two full-width 44 dp
 * bars. Each block pads by 16 dp and spaces its children vertically. Bar widths are fractions of
 * the width available to them.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_join_mode_elder_desc
import org.jetbrains.compose.resources.stringResource

/**
 * Draws a title bar at 36% width and a thinner line bar at 64% width.
 */
private val skeletonCompactPreview: @Composable ColumnScope.() -> Unit = {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        FamilySkeletonBar(
            Modifier
                .fillMaxWidth(0.36f)
                .height(14.dp),
            cornerRadius = 7.dp,
        )
        FamilySkeletonBar(
            Modifier
                .fillMaxWidth(0.64f)
                .height(10.dp),
            0.45f,
            5.dp,
        )
    }
}

/**
 * Has the same layout as the compact block, with wider bars at 42% and 70%.
 */
private val skeletonCompactWidePreview: @Composable ColumnScope.() -> Unit = {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        FamilySkeletonBar(
            Modifier
                .fillMaxWidth(0.42f)
                .height(14.dp),
            cornerRadius = 7.dp,
        )
        FamilySkeletonBar(
            Modifier
                .fillMaxWidth(0.7f)
                .height(10.dp),
            0.45f,
            5.dp,
        )
    }
}

/**
 * Needs a ColumnScope receiver, so it can fill a Card content slot. It shows the localized elder
 * mode text in the muted onSurfaceVariant color.
 */
internal val elderModeDescription: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(Res.string.family_join_mode_elder_desc),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.bodySmall,
    )
}

// Skeleton placeholder of the share settings page.
internal val skeletonMediumPreview: @Composable () -> Unit = {
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        FamilySkeletonBar(
            Modifier
                .fillMaxWidth(0.22f)
                .height(14.dp),
            cornerRadius = 7.dp,
        )
        // This 44 dp bar has a 10 dp corner radius, while the closing 44 dp bar uses 12 dp.
        FamilySkeletonBar(
            Modifier
                .fillMaxWidth()
                .height(44.dp),
            cornerRadius = 10.dp,
        )
        // The cards go wide block, rows block, then compact block. skeletonRowsPreview is declared
        // further down, but it is read only when this lambda runs, after the file's top-level
        // values are set.
        Card(content = skeletonCompactWidePreview)
        Card(content = skeletonRowsPreview)
        Card(content = skeletonCompactPreview)
        FamilySkeletonBar(
            Modifier
                .fillMaxWidth()
                .height(44.dp),
            cornerRadius = 12.dp,
        )
    }
}

private val skeletonRowsPreview: @Composable ColumnScope.() -> Unit = {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        FamilySkeletonBar(
            Modifier
                .fillMaxWidth(0.34f)
                .height(14.dp),
            cornerRadius = 7.dp,
        )
        // Adds two placeholder rows with the trailing part turned off.
        repeat(2) {
            FamilySkeletonRow(showTrailing = false)
        }
    }
}
