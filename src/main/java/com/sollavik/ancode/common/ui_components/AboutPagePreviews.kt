package com.sollavik.ancode.common.ui_components

import androidx.compose.runtime.Composable

// Empty slot content
@Composable
fun renderAboutPageContent() {
}
