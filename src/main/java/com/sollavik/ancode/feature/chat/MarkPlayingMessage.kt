/*
 * Records which message key, or null for none, the chat state marks as playing.
 */
package com.sollavik.ancode.feature.chat

import unnamed.ChatEffectCollector

internal suspend fun ChatViewModel.markPlayingMessage(scope: ChatEffectCollector, messageUiKey: String?) {
    scope.reduce {
        state.copy(playingMessageUiKey = messageUiKey)
    }
}
