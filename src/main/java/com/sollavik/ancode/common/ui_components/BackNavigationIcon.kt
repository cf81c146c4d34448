/*
 * Draws a back arrow in an icon button, tinted with the theme's onBackground color, and calls
 * onClick when pressed.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun BackNavigationIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read here in composable scope because the graphicsLayer block is not composable and cannot
    // read composition locals itself.
    val layoutDirection = LocalLayoutDirection.current
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = null,
            // Mirror the arrow in right-to-left layouts
            modifier = Modifier.graphicsLayer {
                if (layoutDirection == LayoutDirection.Rtl) {
                    // Flipping horizontally around the layer's center points the arrow the other
                    // way without moving it.
                    scaleX = -1f
                }
            },
            tint = MiuixTheme.colorScheme.onBackground
        )
    }
}
