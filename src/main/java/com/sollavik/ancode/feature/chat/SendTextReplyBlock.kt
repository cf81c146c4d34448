/*
 * Runs one assistant reply from request to follow-up. It streams a ChatRequest for the given
 * session, applies the result through model.intent, and may speak the reply aloud. It then
 * refreshes the conversation list and recommendations. Any ordinary exception is logged and handed
 * to SendTextFailureBlock inside another intent.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.api_contract.ChatAttachment
import com.sollavik.ancode.api_contract.ChatRequest
import java.util.concurrent.CancellationException

internal class SendTextReplyBlock(
    private val model: ChatViewModel,
    private val assistantMessage: Message,
    private val sessionId: String,
    private val messageText: String,
    private val imageUrls: List<String>,
    private val docUrls: List<String>,
    private val attachments: List<ChatAttachment>,
) {
    suspend operator fun invoke() {
        model.log.info { "开始请求 Koog AI 回复: messageKey=${assistantMessage.uiKey}" }
        try {
            val result = model.streamChat(
                assistantMessage.uiKey,
                ChatRequest(
                    sessionId,
                    messageText,
                    imageUrls,
                    docUrls,
                    attachments,
                ),
            )
            model.intent(true) { updateResult(result) }
            val config = model.container.state.value.globalConfig
            // Speech runs only when voice is on in state and chat and chat TTS are both enabled in
            // the global config.
            if (model.container.state.value.voiceEnabled && config.isChatEnabled && config.isChatTtsEnabled) {
                model.speakText(assistantMessage.uiKey, result.content)
            }
            model.refreshConversations()
            // Uses the session id returned in the result, not the constructor's sessionId.
            model.loadRecommendations(result.sessionId)
        } catch (e: CancellationException) {
            // This catch must come before the Exception catch, or a cancelled coroutine would be
            // shown as a failed reply.
            throw e
        } catch (e: Exception) {
            model.log.error({ "请求 Koog AI 回复失败" }, e)
            model.intent(true) { SendTextFailureBlock(e, assistantMessage, messageText)(this) }
        }
    }
}
