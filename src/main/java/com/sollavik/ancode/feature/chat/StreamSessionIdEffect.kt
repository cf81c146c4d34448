/*
 * Stores the stream's session id as currentConversationId and clears errorMessage; a null id keeps
 * a.currentConversationId.
 */
package com.sollavik.ancode.feature.chat

import unnamed.h78

private suspend fun h78<ChatState, ChatSideEffect>.setStreamSessionId(sessionId: String?) =
    c {
        a.copy(
            currentConversationId = sessionId ?: a.currentConversationId,
            errorMessage = null,
        )
    }
