/*
 * Draws a 100 dp white square with 8 dp rounded corners and centers a 48 by 24 dp loading
 * indicator in it, colored black at half and full opacity.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun renderLoadingDialog() {
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(
                color = Color(0xFFFFFFFF),
                shape = RoundedCornerShape(8.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        // The two colors are passed by position, so their order decides which parameter of
        // LoadingIndicator each one fills.
        LoadingIndicator(
            Modifier.size(width = 48.dp, height = 24.dp),
            Color(0xFF000000).copy(alpha = 0.5f),
            Color(0xFF000000)
        )
    }
}
