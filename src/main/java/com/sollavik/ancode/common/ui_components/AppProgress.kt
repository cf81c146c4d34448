/*
 * Wraps the Material circular progress indicator so callers choose the determinate or the spinning
 * form by passing or omitting a fraction; the size is applied through the modifier.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A progress ring: it spins while [progress] is null, else it fills to [progress] (0..1). */
@Composable
fun AppCircularProgressIndicator(
    modifier: Modifier = Modifier,
    progress: Float? = null,
    strokeWidth: Dp = 4.dp,
    size: Dp = 40.dp,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    // A non-null progress picks the determinate overload. Its lambda returns the captured value,
    // so a new fraction arrives by recomposition.
    if (progress != null) {
        // The track is the ring colour at 15% alpha, so the unfilled part reads as a faint copy of
        // the fill.
        CircularProgressIndicator(
            progress = { progress },
            modifier = modifier.size(size),
            color = color,
            strokeWidth = strokeWidth,
            trackColor = color.copy(alpha = 0.15f),
        )
    } else {
        // No trackColor is passed here, so the spinning form keeps the library default track.
        CircularProgressIndicator(modifier = modifier.size(size), color = color, strokeWidth = strokeWidth)
    }
}
