package com.sollavik.ancode.common.ui_components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import unnamed.ArrowBackTop24
import unnamed.ColorSchemes
import unnamed.Icon
import unnamed.IconButton

@Composable
fun BackNavigationIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Composition locals can't be read inside the graphicsLayer block, so the direction is
    // captured here.
    val layoutDirection = LocalLayoutDirection.current
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Icon(
            icon = ArrowBackTop24,
            contentDescription = null,
            // Mirror the arrow in right-to-left layouts
            modifier = Modifier.graphicsLayer {
                if (layoutDirection == LayoutDirection.Rtl) {
                    // A negative scaleX flips the arrow around the layer's centre, so it stays in
                    // place.
                    scaleX = -1f
                }
            },
            tint = ColorSchemes.shapes.current.getColorSlot32()
        )
    }
}
