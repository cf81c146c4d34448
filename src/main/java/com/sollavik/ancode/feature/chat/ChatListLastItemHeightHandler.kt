/*
 * Takes a size-change event and passes only its height in pixels to the callback, dropping the
 * width.
 */
package com.sollavik.ancode.feature.chat

import androidx.compose.ui.unit.IntSize

internal class ChatListLastItemHeightHandler(
    private val lastItemHeight: (Int) -> Unit,
) : (IntSize) -> Unit {
    override fun invoke(value: IntSize) {
        lastItemHeight(value.height)
    }
}
