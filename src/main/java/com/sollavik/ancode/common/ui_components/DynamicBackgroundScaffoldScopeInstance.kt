/*
 * Implements the scope by handing its held backdrop, which may be null, to a textureBlur function
 * that takes a backdrop argument.
 */
package com.sollavik.ancode.common.ui_components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.kyant.backdrop.backdrops.LayerBackdrop

internal data class DynamicBackgroundScaffoldScopeInstance(
    private val backdrop: LayerBackdrop?,
) : DynamicBackgroundScaffoldScope {
    @Composable
    override fun Modifier.textureBlur(): Modifier = textureBlur(backdrop)
}
