/*
 * Two small Material 3 Surface buttons for the chat screen: a shadowed circle that centres
 * whatever content it gets, and a full-width row that places text between two icon slots.
 */
package com.sollavik.ancode.feature.chat

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A round button of the given size with its content centred; the chat's jump-to-bottom button. */
@Composable
internal fun CircleIconButton(onClick: () -> Unit, size: Dp, content: @Composable () -> Unit) {
    // Giving onClick to the Surface makes the whole circle, not just the content, the click
    // target.
    Surface(
        onClick = onClick,
        modifier = Modifier.size(size),
        shape = CircleShape,
        color = MaterialTheme.colorScheme.surfaceContainerHigh,
        shadowElevation = 3.dp,
    ) {
        // Centres the content within the button.
        Box(contentAlignment = Alignment.Center) { content() }
    }
}

/** A full-width row button with a text between a leading and a trailing icon; a suggestion tag. */
@Composable
internal fun TagButton(
    text: String,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // The whole full-width row is one click target.
    Surface(onClick = onClick, modifier = Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surfaceContainerLow) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            leadingIcon()
            // weight(1f) gives the text all the width the icons leave, so the trailing icon stays
            // at the right end and long text wraps instead of pushing it away.
            Text(text, modifier = Modifier.weight(1f), style = MaterialTheme.typography.bodyMedium)
            trailingIcon()
        }
    }
}
