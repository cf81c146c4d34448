/*
 * Tells the user that voice playback failed by posting a localized tip as a side effect.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_voice_playback_failed
import unnamed.ChatEffectCollector

internal suspend fun ChatViewModel.reportVoicePlaybackFailed(scope: ChatEffectCollector) {
    scope.postSideEffect(Res.string.chat_voice_playback_failed.localizedTip())
}
