/*
 * Turns bottom-following on, then jumps the list to the end of its last item.
 */
package com.sollavik.ancode.feature.chat

import androidx.compose.foundation.lazy.LazyListState

internal class ChatListScrollToLastItemEffect(
    private val messageListState: LazyListState,
    private val shouldFollowBottom: (Boolean) -> Unit,
) {
    suspend operator fun invoke() {
        shouldFollowBottom(true)
        // An empty list has totalItemsCount 0, which gives -1, so the scroll is skipped.
        val lastIndex = messageListState.layoutInfo.totalItemsCount - 1
        if (lastIndex >= 0) {
            messageListState.scrollToItem(
                index = lastIndex,
                scrollOffset = Int.MAX_VALUE,
            )
        }
    }
}
