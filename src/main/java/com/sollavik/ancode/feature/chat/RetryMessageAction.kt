/*
 * Retries a failed assistant reply. It finds the failed assistant message by key, takes the prompt
 * and attachments from its failure or parent user message, marks the message as streaming, then
 * starts a new assistant stream for it. It returns without doing anything when no such message or
 * non-blank prompt exists.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.chat_reply_in_progress

internal data class RetryMessageAction(
    private val messageUiKey: String,
) : ChatAction {

    override suspend fun ChatEffectCollector.handle() {
        val currentState = state()
        // Only one reply may stream at a time, so a retry during streaming just shows a tip.
        if (currentState.isStreaming) {
            emit(localizedTip(Res.string.chat_reply_in_progress))
            return
        }

        val assistantMsg = currentState.messages.find {
            it.uiKey == messageUiKey &&
                it.role == Role.Assistant &&
                it.messageStatus == MessageStatus.Failed
        } ?: return
        val parentMsg = assistantMsg.parentMessageUiKey
            ?.let { parentKey ->
                currentState.messages.find {
                    it.uiKey == parentKey && it.role == Role.User
                }
            }
        // Prefer the prompt stored with the failure, else fall back to the parent user message text.
        val prompt = assistantMsg.failure?.promptToRetry?.takeIf { it.isNotBlank() }
            ?: parentMsg?.text?.takeIf { it.isNotBlank() }
            ?: return
        val snapshotAttachments = parentMsg?.attachments.orEmpty()
        // Non-empty path lists on the parent win; otherwise the URLs of attachments typed "image"
        // or "document" are used. For example, an empty imagePaths with two image attachments
        // yields those two URLs.
        val images = parentMsg?.imagePaths?.takeIf { it.isNotEmpty() }
            ?: snapshotAttachments.filter { it.type == "image" }.map { it.url }
        val docs = parentMsg?.docPaths?.takeIf { it.isNotEmpty() }
            ?: snapshotAttachments.filter { it.type == "document" }.map { it.url }

        viewModel.stopAllTts()
        val conversationId = state().currentConversationId

        // The message is cleared and marked Streaming, and isStreaming is set, before launching.
        // The new stream then reuses the same uiKey, and the check above blocks further retries
        // meanwhile.
        update { state ->
            state.copy(
                messages = state.messages.map { msg ->
                    if (msg.uiKey == messageUiKey) {
                        msg.copy(
                            text = "",
                            messageStatus = MessageStatus.Streaming,
                            steps = emptyList(),
                            failure = null,
                        )
                    } else {
                        msg
                    }
                },
                isStreaming = true,
                error = null,
            )
        }
        viewModel.launchAssistantStream(
            messageUiKey,
            conversationId,
            prompt,
            images,
            docs,
            snapshotAttachments,
        )
    }
}
