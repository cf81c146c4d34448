/*
 * Stores suggestions in chat state only when they belong to the conversation currently shown.
 */
package com.sollavik.ancode.feature.chat

import unnamed.ChatEffectCollector
import unnamed.ReducerContext

internal suspend fun ChatEffectCollector<ChatState, ChatSideEffect>.loadRecommendations(sessionId: String, suggestions: List<String>) {
    // A null current id also rejects them, since sessionId is non-null.
    if (state().currentConversationId != sessionId) return
    update { withSuggestions(suggestions) }
}

internal fun ReducerContext<ChatState>.withSuggestions(suggestions: List<String>) =
    state.copy(suggestions = suggestions)
