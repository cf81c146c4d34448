/*
 * Turns the composer text and pending attachments into a user message and starts streaming an
 * assistant reply. The checks run in a fixed order: no reply already streaming, attachments
 * allowed by the global config, none still uploading or failed, and something left to send. Each
 * failed check logs or emits a tip and returns without sending. On success it appends the user
 * message, appends an empty assistant message, and launches the reply job on the model's scope.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.api_contract.ChatAttachment
import com.sollavik.ancode.feature.chat.components.AttachmentUploadState
import com.sollavik.ancode.feature.chat.components.FileAttachmentKind
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.attachment_uploading
import com.sollavik.ancode.resources.retry_or_delete_failed_attachment

import kotlinx.coroutines.launch

import unnamed.StateStore
import unnamed.scopeOf

internal class ChatViewModelSendTextAction(
    private val model: ChatViewModel,
    private val text: String,
) {
    suspend operator fun invoke(store: StateStore) {
        val trimmedText = text.trim()
        val currentState = store.state

        // While a reply is streaming, new text is dropped rather than queued;
        // appendMessageAndStream below is what sets this flag.
        if (currentState.isStreaming) {
            model.log.notice { ignoredStreamingNoticeText() }
            return
        }

        val globalConfig = currentState.globalConfig
        // Drop attachments whose kind is disabled in the global config.
        val availableAttachments = currentState.attachments.mapNotNull { attachment ->
            val attachmentEnabled = when (attachment.kind) {
                // An attachment stays only when chat as a whole and its own kind are both enabled;
                // for example, with chat on but images off, every Image attachment is dropped.
                FileAttachmentKind.Image -> globalConfig.isChatEnabled && globalConfig.isChatImageEnabled
                FileAttachmentKind.Document -> globalConfig.isChatEnabled && globalConfig.isChatDocumentEnabled
            }
            attachment.takeIf { attachmentEnabled }
        }

        // The state is written back only when something was dropped, so the removal shows even if
        // a later check returns early.
        if (availableAttachments.size != store.state.attachments.size) {
            store.update {
                state.copy(
                    attachments = availableAttachments,
                )
            }
        }

        // Uploading is checked before Failed, so with one of each the user sees the uploading tip.
        if (availableAttachments.isNotEmpty() && availableAttachments.any { it.uploadState == AttachmentUploadState.Uploading }) {
            store.emit(localizedTip(Res.string.attachment_uploading))
            return
        }

        if (availableAttachments.isNotEmpty() && availableAttachments.any { it.uploadState == AttachmentUploadState.Failed }) {
            store.emit(localizedTip(Res.string.retry_or_delete_failed_attachment))
            return
        }

        // Attachments with a null or blank uploadedPath are skipped silently, so they neither join
        // the message nor count toward the emptiness check below.
        val available = availableAttachments.mapNotNull { attachment ->
            val remoteUrl = attachment.uploadedPath?.takeIf(String::isNotBlank) ?: return@mapNotNull null
            ChatAttachment(
                type = attachment.kind.toChatAttachmentType(),
                url = remoteUrl,
                name = attachment.displayName,
                contentType = model.guessAttachmentContentType(attachment.displayName).toString(),
            )
        }
        // Sending goes ahead with text alone, uploaded attachments alone, or both.
        if (trimmedText.isEmpty() && available.isEmpty()) {
            model.log.notice { ignoredEmptyTextNoticeText() }
            return
        }

        // Blank text can reach this point only when attachments exist, so a fixed prompt stands in
        // for it.
        val displayText = trimmedText.ifBlank {
            "请分析我上传的文件"
        }

        model.log.debug { "发送文本消息: length=${displayText.length}, attachmentCount=${available.size}" }
        model.stopAllTts()
        // Read before the updates below and handed to the job as a fixed value.
        val conversationId = store.state.currentConversationId
        // URLs are split by the type string from toChatAttachmentType; an attachment with any
        // other type string stays in available but joins neither list.
        val imageUrls = available.filter { it.type == "image" }.map { it.url }
        val documentUrls = available.filter { it.type == "document" }.map { it.url }
        val userMessage = Message(
            uiKey = model.nextUiKey("user"),
            id = model.nextUiKey("mid"),
            role = Role.User,
            content = displayText,
            imageIdentities = imageUrls,
            documentIdentities = documentUrls,
            attachments = available,
            status = MessageStatus.Completed,
        )
        // Besides appending, this clears the pending attachments and sets isStreaming, which makes
        // later sends return at the first check.
        store.update { state.appendMessageAndStream(userMessage) }

        // An empty placeholder with Streaming status, linked to the user message through
        // replyToUiKey, is passed to streamAssistantReply to be filled in.
        val assistantMessage = Message(
            uiKey = model.nextUiKey("assistant"),
            id = model.nextUiKey("mid"),
            role = Role.Assistant,
            content = "",
            replyToUiKey = userMessage.uiKey,
            status = MessageStatus.Streaming,
        )
        store.update { state.appendMessage(assistantMessage) }

        // Cancelling any previous job first keeps at most one reply job referenced by streamJob.
        model.streamJob?.cancel()
        model.streamJob = scopeOf(model).launch {
            streamAssistantReply(
                model = model,
                assistantMessage = assistantMessage,
                conversationId = conversationId,
                prompt = displayText,
                images = imageUrls,
                documents = documentUrls,
                appAttachments = available,
            )
        }
    }

    private fun ignoredStreamingNoticeText(): String =
        "忽略文本消息：当前仍在生成回复"

    private fun ignoredEmptyTextNoticeText(): String =
        "忽略空文本消息"

    private companion object {
        fun ChatState.appendMessageAndStream(message: Message): ChatState = copy(
            messages = messages + message,
            attachments = emptyList(),
            isStreaming = true,
        )

        fun ChatState.appendMessage(message: Message): ChatState = copy(
            messages = messages + message,
        )
    }
}
