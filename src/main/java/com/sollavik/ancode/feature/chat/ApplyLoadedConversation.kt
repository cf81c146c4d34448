package com.sollavik.ancode.feature.chat

fun ChatViewModel.ApplyLoadedConversation(
    sessionId: String,
    messages: List<Message>,
    suggestions: List<String>
) {
    intent {
        // Ignore results for a conversation that is no longer the current one
        if (state.currentConversationId != sessionId) return@intent
        // Replaces messages and suggestions as a whole and clears the loading flag and any earlier
        // error.
        reduce {
            state.copy(
                messages = messages,
                suggestions = suggestions,
                isMessageLoading = false,
                errorMessage = null
            )
        }
    }
}
