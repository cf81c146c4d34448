/*
 * Replaces the conversation list with a fetched one and clears the loading flag in the same state
 * copy.
 */
package com.sollavik.ancode.feature.chat

import unnamed.ChatEffectCollector
import unnamed.ReducerContext

internal suspend fun ChatEffectCollector<ChatState, ChatSideEffect>.refreshConversations(conversations: List<AiConversation>) {
    update { withConversations(conversations) }
}

internal fun ReducerContext<ChatState>.withConversations(conversations: List<AiConversation>) =
    state.copy(conversations = conversations, isLoadingConversations = false)
