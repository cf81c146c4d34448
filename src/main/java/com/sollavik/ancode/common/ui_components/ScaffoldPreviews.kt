package com.sollavik.ancode.common.ui_components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Empty slot content that receives a color
@Composable
fun renderScaffoldColorContent(color: Color) {
}

// Empty slot content
@Composable
fun renderScaffoldContent() {
}
