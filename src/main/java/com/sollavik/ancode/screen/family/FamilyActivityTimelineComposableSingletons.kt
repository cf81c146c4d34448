/*
 * Builds the placeholder and empty-state UI for the family activity timeline. skeletonBarsContent
 * is the entry point. It stacks a card of three summary columns from skeletonRowsContent, then a
 * short bar, then a card of four node placeholders from skeletonNodesContent, with 12.dp between
 * them. The two card bodies are ColumnScope extensions, so they can only be called where a
 * ColumnScope receiver is in scope, as the ContentCard lambdas here provide. emptyActivityContent
 * is used on its own and shows one centered, localized message in place of the skeleton.
 */
package com.sollavik.ancode.screen.family

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.family_activity_empty
import org.jetbrains.compose.resources.stringResource
import com.sollavik.ancode.screen.plan.ContentCard

/**
 * Loading skeleton and empty-state content of the family activity timeline.
 */
object FamilyActivityTimelineComposableSingletons {
    /**
     * The children are drawn in a fixed top-to-bottom order: the summary card, a bar 16% of the
     * available width, then the timeline card.
     */
    @Composable
    internal fun skeletonBarsContent() {
        Column(
            Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            ContentCard {
                skeletonRowsContent()
            }
            FamilySkeletonBar(Modifier.fillMaxWidth(0.16f).height(14.dp), cornerRadius = 7.dp)
            ContentCard { skeletonNodesContent() }
        }
    }

    @Composable
    internal fun ColumnScope.skeletonNodesContent() {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp),
        ) {
            // The count is fixed at four nodes whatever the real list will hold. Spacing of 18.dp
            // puts three gaps, 54.dp in total, between them.
            repeat(4) {
                FamilyActivitySkeletonNode()
            }
        }
    }

    @Composable
    internal fun ColumnScope.skeletonRowsContent() {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each of the three columns has weight 1f, so a 300.dp row gives each one 100.dp. Its
            // top bar then spans 30.dp and its lower bar 56.dp, both centered horizontally.
            repeat(3) {
                Column(
                    Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    FamilySkeletonBar(
                        Modifier.fillMaxWidth(0.3f).height(20.dp),
                        cornerRadius = 10.dp,
                    )
                    // Unlike the bar above, this call passes 0.45f and 5.dp positionally, so their
                    // meaning follows the parameter order of FamilySkeletonBar.
                    FamilySkeletonBar(
                        Modifier.fillMaxWidth(0.56f).height(10.dp),
                        0.45f,
                        5.dp,
                    )
                }
            }
        }
    }

    /**
     * The text fills the full width, inset by 16.dp padding, so TextAlign.Center centers the
     * message across the card and not just within the text's own width.
     */
    @Composable
    internal fun ColumnScope.emptyActivityContent() {
        Text(
            stringResource(Res.string.family_activity_empty),
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
