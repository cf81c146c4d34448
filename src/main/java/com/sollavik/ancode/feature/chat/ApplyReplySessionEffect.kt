/*
 * Makes a stream result's session id the current conversation and clears the error tip.
 */
package com.sollavik.ancode.feature.chat

import unnamed.ChatEffectCollector

internal suspend fun ChatEffectCollector.applyReplySession(result: ChatStreamResult) {
    updateState {
        state.copy(currentConversationId = result.sessionId, errorTip = null)
    }
}
