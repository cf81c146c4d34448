/*
 * Toggles speech for one assistant message: tapping the one already playing stops it, otherwise
 * playback switches to it.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_voice_broadcast_upgrading
import unnamed.ChatEffectCollector

internal suspend fun ChatEffectCollector<ChatState, ChatSideEffect>.playMessageVoice(viewModel: ChatViewModel, messageUiKey: String) {
    // Disabled chat or disabled speech yields a tip instead of playback.
    if (!state().globalConfig.isChatEnabled || !state().globalConfig.isChatTtsEnabled) {
        emit(localizedTip(Res.string.chat_voice_broadcast_upgrading))
        return
    }
    val message = state().messages.firstOrNull { it.uiKey == messageUiKey }
    // A missing message fails the role check since role is null.
    if (message?.role != Role.Assistant || message.messageStatus != MessageStatus.Completed || message.text.isNullOrBlank()) {
        viewModel.log.debug { "忽略语音播放：消息不可播放，messageKey=${messageUiKey}" }
        return
    }
    val shouldStop = state().playingVoiceMessageUiKey == messageUiKey
    viewModel.stopAllTts()
    if (!shouldStop) viewModel.speakText(messageUiKey, message.text)
}
