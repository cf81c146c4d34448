package com.sollavik.ancode.feature.chat

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.withFrameNanos

internal class ChatListUserScrollEffect(
    private val messageListState: LazyListState,
    private val shouldFollowBottom: (Boolean) -> Unit,
) {
    suspend operator fun invoke() {
        // Wait for the next frame so the scroll position is up to date
        withFrameNanos { }
        // Following stays on only when nothing remains to scroll forward, meaning the list sits at
        // the bottom.
        shouldFollowBottom(!messageListState.canScrollForward)
    }
}
