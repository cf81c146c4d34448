/*
 * Builds a flat, full-width card that stacks a bold title, an optional muted description and the
 * caller's content in a column with 6 dp gaps. It draws through AppCard with no shadow and 12 dp
 * of inner padding.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** A card for one segment: its [title], a [description] line when it has one, then [content]. */
@Composable
fun SegmentCard(
    title: String,
    description: String,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 6 dp vertical padding sits outside the card's 12 dp content padding, which keeps cards
    // stacked in a list apart.
    AppCard(
        modifier = modifier.fillMaxWidth().padding(vertical = 6.dp),
        contentPadding = PaddingValues(12.dp),
        shadow = CardShadow.None,
    ) {
        // spacedBy adds its 6 dp only between children that are actually emitted.
        Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text(text = title, style = MaterialTheme.typography.titleSmall, fontWeight = FontWeight.SemiBold)
            // A description that is empty or only whitespace is left out entirely, so no extra 6
            // dp gap appears before the content.
            if (description.isNotBlank()) {
                Text(
                    text = description,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
            content()
        }
    }
}
