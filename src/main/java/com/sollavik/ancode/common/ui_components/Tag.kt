/*
 * Draws a single-line text label on a rounded background of the same color at 12% opacity, so one
 * color sets both the text and its tint.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A small label on a tint of [color], the text in [color]. */
@Composable
fun Tag(
    color: Color,
    text: String,
    modifier: Modifier = Modifier,
) {
    // The background comes before the padding, so the tint also fills the 6 by 2 dp space around
    // the text.
    Text(
        text = text,
        modifier = modifier
            .background(color.copy(alpha = 0.12f), RoundedCornerShape(6.dp))
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = color,
        style = MaterialTheme.typography.labelSmall,
        maxLines = 1,
    )
}
