/*
 * Records a failed history load for a session: if that session is still current, it clears the
 * message loading flag, stores the error text (or a fallback) and posts a localized tip.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_history_load_failed

fun ChatViewModel.ApplyLoadConversationError(
    sessionId: String,
    exception: Exception
) {
    intent {
        // Ignore errors for a conversation that is no longer the current one
        if (state.currentConversationId != sessionId) return@intent
        reduce {
            state.copy(
                isMessageLoading = false,
                errorMessage = exception.message ?: "获取会话历史失败"
            )
        }
        postSideEffect(localizedTip(exception.message, Res.string.chat_history_load_failed))
    }
}
