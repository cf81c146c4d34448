package com.sollavik.ancode.feature.chat

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

internal class ChatListFollowBottomEffect(
    private val isAtBottom: () -> Boolean,
    private val shouldFollowBottom: (Boolean) -> Unit,
) {
    /**
     * Samples after one frame, so the follow decision reflects the list as laid out.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Wait for the next frame so the list position is up to date
        withFrameNanos { }
        shouldFollowBottom(isAtBottom())
    }
}
