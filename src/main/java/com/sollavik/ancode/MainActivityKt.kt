package com.sollavik.ancode

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * MainActivity 中 App() 的 Android Preview。
 */
@Preview(showBackground = true)
@Composable
fun AppAndroidPreview() {
    // Only wraps App() so the IDE can render it, with a background, outside any activity.
    App()
}
