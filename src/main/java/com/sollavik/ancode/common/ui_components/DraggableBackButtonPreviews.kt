/*
 * Places the draggable edge-snap back button at the top start of a 360 by 640 dp box filled with
 * the app background color.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun renderBackButton() {
    // Remembered so the empty action keeps one instance across recompositions.
    val noop = remember { { } }
    Box(
        modifier = Modifier
            .size(width = 360.dp, height = 640.dp)
            .background(LocalAppColors.current.background),
        contentAlignment = Alignment.TopStart
    ) {
        DraggableEdgeSnapBackButton(noop)
    }
}
