/*
 * Adds a voice send to the chat as a completed user Audio message, unless a reply is streaming.
 * Its content states the byte count and audioIds holds one fresh key; a sent tip follows.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_voice_message_sent
import unnamed.ChatEffectCollector

internal suspend fun ChatEffectCollector.sendVoice(
    viewModel: ChatViewModel,
    opusFrames: List<Byte>
) {
    if (state().isStreaming) {
        viewModel.log.d { "忽略语音消息：当前仍在生成回复" }
        return
    }
    viewModel.log.b { "发送语音消息: bytes=${opusFrames.size}" }

    // With 320 bytes the content reads "[语音消息 320 字节]".
    val userAudioMessage = Message(
        uiKey = viewModel.nextUiKey("user"),
        serverKey = viewModel.nextUiKey("mid"),
        role = Role.User,
        type = MessageType.Audio,
        content = "[语音消息 ${opusFrames.size} 字节]",
        audioIds = listOf(viewModel.nextUiKey("audio")),
        status = MessageStatus.Completed,
    )
    update { state.copy(messages = state.messages + userAudioMessage) }

    emit(localizedTip(Res.string.chat_voice_message_sent))
}
