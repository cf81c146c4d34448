/*
 * Records a voice message locally: unless a reply is streaming, it appends a completed audio user
 * message and emits a sent tip. The bytes matter only for their count in the content text, and no
 * reply is requested.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_voice_message_sent

import unnamed.StateStore

internal class ChatViewModelSendVoiceAction(
    private val model: ChatViewModel,
    private val bytes: List<Byte>,
) {
    suspend operator fun invoke(store: StateStore) {
        val isStreaming = store.state.isStreaming
        if (isStreaming) {
            model.log.notice { ignoredStreamingVoiceNoticeText() }
            return
        }

        model.log.debug { "发送语音消息: bytes=${bytes.size}" }

        // The audio identity is a fresh key from nextUiKey, not derived from the bytes.
        val placeholder = Message(
            uiKey = model.nextUiKey("user"),
            id = model.nextUiKey("mid"),
            role = Role.User,
            type = MessageType.Audio,
            content = voiceByteCountText(bytes),
            audioIdentities = listOf(model.nextUiKey("audio")),
            status = MessageStatus.Completed,
        )
        store.update { state.appendVoiceMessage(placeholder) }
        store.emit(localizedTip(Res.string.chat_voice_message_sent))
    }

    private companion object {
        fun ignoredStreamingVoiceNoticeText(): String =
            "忽略语音消息：当前仍在生成回复"

        fun voiceByteCountText(bytes: List<Byte>): String =
            "[语音消息 ${bytes.size} 字节]"

        fun ChatState.appendVoiceMessage(message: Message): ChatState = copy(
            messages = messages + message,
        )
    }
}
