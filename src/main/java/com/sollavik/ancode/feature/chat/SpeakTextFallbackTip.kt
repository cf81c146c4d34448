/*
 * Sets speakingMessageUiKey to null through c before passing the localized local-playback fallback
 * tip to b, so no message stays marked as speaking.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_local_playback_fallback
import unnamed.h78

internal suspend fun h78<ChatState, ChatSideEffect>.showFallbackTip() {
    c { a.copy(speakingMessageUiKey = null) }
    b(localizedTip(Res.string.chat_local_playback_fallback))
}
