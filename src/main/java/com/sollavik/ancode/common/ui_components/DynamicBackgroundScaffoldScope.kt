/*
 * Receiver scope exposing a composable textureBlur extension for Modifier chains.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

interface DynamicBackgroundScaffoldScope {
    @Composable
    fun Modifier.textureBlur(): Modifier
}
