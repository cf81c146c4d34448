/*
 * Reports a failed voice playback by sending, through the store, the tip that localizedTip builds
 * from the playback-failed string resource.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_voice_playback_failed
import unnamed.StateStore

internal suspend fun StateStore<ChatState, ChatSideEffect>.emitVoicePlaybackFailed() {
    send(localizedTip(Res.string.chat_voice_playback_failed))
}
