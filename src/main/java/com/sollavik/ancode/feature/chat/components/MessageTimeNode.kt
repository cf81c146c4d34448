/*
 * Draws one line of small, centred text, such as a time label, across the full width of its
 * parent.
 */
package com.sollavik.ancode.feature.chat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sollavik.ancode.common.ui_components.ThemePreviewContainer

/**
 * 时间节点 - 只显示时间文字
 */
@Composable
fun MessageTimeNode(
    text: String,
    modifier: Modifier = Modifier
) {
    // Full width plus `Arrangement.Center` keeps the text centred whatever its length, and the
    // caller's modifier is applied first.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // `bodySmall` is copied with only the font size changed to 11sp, so the theme's other text
        // settings carry over.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 3.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 11.sp
            )
        )
    }
}

/**
 * Shows the node with a fixed time string inside the theme container.
 */
@Composable
private fun MessageTimeNodePreview() {
    ThemePreviewContainer {
        MessageTimeNode(text = "10:30")
    }
}
