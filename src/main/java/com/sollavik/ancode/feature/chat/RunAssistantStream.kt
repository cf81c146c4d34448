/*
 * Sends one chat request through streamChat, keyed by the assistant's UI message key, then applies
 * the returned session, may speak the reply, refreshes conversations and loads recommendations for
 * result.sessionId. Other failures are logged and mark that reply failed with its original text,
 * while cancellation is rethrown.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.api_contract.ChatAttachment
import com.sollavik.ancode.api_contract.ChatRequest
import java.util.concurrent.CancellationException

internal suspend fun ChatViewModel.runAssistantStream(
    assistantUiKey: String,
    sessionId: String,
    messageText: String,
    imageUrls: List<String>,
    docUrls: List<String>,
    attachments: List<ChatAttachment>
) {

    log.d { startLogMessage(assistantUiKey) }
    try {

        val result = streamChat(
            assistantUiKey,
            ChatRequest(
                sessionId,
                messageText,
                imageUrls,
                docUrls,
                attachments
            )
        )
        intent { applyReplySession(result) }

        // The state is read separately for the config and for the voice switch
        val config = container.stateFlow.value.globalConfig
        // The reply is spoken only when the voice switch, chat and chat TTS flags are all on;
        // otherwise the later steps still run.
        if (container.stateFlow.value.voiceEnabled && config.isChatEnabled && config.isChatTtsEnabled) {
            speakText(assistantUiKey, result.content)
        }
        refreshConversations()
        loadRecommendations(result.sessionId)
    } catch (exception: CancellationException) {
        throw exception
    } catch (exception: Exception) {
        log.c(exception, ::failureLogMessage)
        intent { markAssistantReplyFailed(exception, assistantUiKey, messageText) }
    }
}

private fun startLogMessage(messageKey: String): String {
    return "开始请求 Koog AI 回复: messageKey=$messageKey"
}

private fun failureLogMessage(): String {
    return "请求 Koog AI 回复失败"
}
