/*
 * Forwards a plain tip text to the screen as a side effect.
 */
package com.sollavik.ancode.feature.chat

import unnamed.ChatEffectCollector

internal suspend fun ChatEffectCollector<ChatState, ChatSideEffect>.postTip(message: String) {
    emit(ChatSideEffect.ShowTip(message))
}
