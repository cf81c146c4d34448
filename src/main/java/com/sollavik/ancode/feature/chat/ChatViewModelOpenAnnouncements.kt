/*
 * Emits a side effect asking the screen to open announcements.
 */
package com.sollavik.ancode.feature.chat

import unnamed.ChatEffectCollector

internal suspend fun ChatEffectCollector<ChatState, ChatSideEffect>.openAnnouncements() {
    emit(ChatSideEffect.NavigateToAnnouncements)
}
