/*
 * Holds the root App composable in one stored lambda field that is created once and reused
 * wherever the field is read.
 */
package com.sollavik.ancode

import androidx.compose.runtime.Composable

internal object ComposableSingletonsMainActivity {
    @JvmField
    val appContent: @Composable (() -> Unit) = {
        App()
    }
}
