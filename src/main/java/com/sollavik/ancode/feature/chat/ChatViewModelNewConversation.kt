/*
 * Resets the chat screen to a fresh conversation: it stops speech, cancels running jobs, then
 * replaces state with the start card and default suggestions.
 */
package com.sollavik.ancode.feature.chat

import unnamed.ChatEffectCollector
import unnamed.ReducerContext

internal suspend fun ChatEffectCollector<ChatState, ChatSideEffect>.newConversation(viewModel: ChatViewModel) {
    viewModel.log.info { "创建新对话" }
    viewModel.stopAllTts()
    // Jobs are cancelled before the reset, so the fresh state is written after the old work is
    // told to stop.
    viewModel.streamJob?.cancel()
    viewModel.streamJob = null
    viewModel.conversationJob?.cancel()
    viewModel.conversationJob = null
    update { withNewConversation(viewModel) }
}

internal fun ReducerContext<ChatState>.withNewConversation(viewModel: ChatViewModel) =
    state.copy(
        currentConversationId = null,
        messages = listOf(viewModel.startCardMessage()),
        suggestions = defaultSuggestedList,
        isSending = false,
        isTyping = false,
        pendingKey = null,
        attachments = emptyList()
    )
