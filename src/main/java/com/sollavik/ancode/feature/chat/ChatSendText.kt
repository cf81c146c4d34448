/*
 * Handles a typed send by refusing it while a reply is streaming, dropping attachments that are
 * disabled, and holding back while any upload is still in progress or has failed. Attachments that
 * finished uploading become ChatAttachment values. The function then appends a completed user
 * message and an empty streaming assistant message, which points back to the user message through
 * parentMessageId. Finally it calls launchAssistantStream with the assistant's uiKey and the same
 * text and attachments. All state updates finish before that call.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.api_contract.ChatAttachment
import com.sollavik.ancode.feature.chat.components.AttachmentUploadState
import com.sollavik.ancode.feature.chat.components.FileAttachmentKind
import com.sollavik.ancode.resources.Res
import com.sollavik.ancode.resources.attachment_uploading
import com.sollavik.ancode.resources.retry_or_delete_failed_attachment
import unnamed.ChatEffectCollector

internal suspend fun ChatEffectCollector.sendText(
    text: String,
    viewModel: ChatViewModel
) {
    // Trimming first makes whitespace-only input count as empty in the check further down.
    val normalizedText = text.trim()
    // A second send during a reply is dropped with only a debug log and no tip.
    if (state().isStreaming) {
        viewModel.log.d { "忽略文本消息：当前仍在生成回复" }
        return
    }
    val globalConfig = state().globalConfig
    // Drop attachments whose kind is currently disabled by the global config
    val currentAttachments = state().attachments.filter { attachment ->
        when (attachment.kind) {
            FileAttachmentKind.Image -> globalConfig.isChatEnabled && globalConfig.isChatImageEnabled
            FileAttachmentKind.Document -> globalConfig.isChatEnabled && globalConfig.isChatDocumentEnabled
        }
    }
    // State is written only when something was removed, and the pruned list persists even if a
    // later check returns early.
    if (currentAttachments.size != state().attachments.size) {
        update { state.copy(attachments = currentAttachments) }
    }
    // The uploading check runs before the failed check, so with both present the user sees the
    // uploading tip.
    if (currentAttachments.any { it.uploadState == AttachmentUploadState.Uploading }) {
        emit(localizedTip(Res.string.attachment_uploading))
        return
    }
    if (currentAttachments.any { it.uploadState == AttachmentUploadState.Failed }) {
        emit(localizedTip(Res.string.retry_or_delete_failed_attachment))
        return
    }
    // Attachments with a null or blank uploadedPath are skipped silently; for example, three
    // attachments where one has path "" yield two values.
    val attachments = currentAttachments.mapNotNull { attachment ->
        val path = attachment.uploadedPath?.ifBlank { null } ?: return@mapNotNull null
        ChatAttachment(
            type = attachment.kind.toChatAttachmentType(),
            url = path,
            name = attachment.displayName,
            contentType = viewModel.guessAttachmentContentType(
                fileName = attachment.displayName
            ).toString()
        )
    }
    if (normalizedText.isEmpty() && attachments.isEmpty()) {
        viewModel.log.d { "忽略空文本消息" }
        return
    }
    // If the text is empty but attachments exist, a fixed prompt about the uploaded files is sent
    // in its place.
    val requestText = normalizedText.ifBlank { "请分析我上传的文件" }
    viewModel.log.b { "发送文本消息: length=${requestText.length}, attachmentCount=${attachments.size}" }
    viewModel.stopAllTts()
    // The conversation id is read before the updates below and passed unchanged to the stream.
    val currentConversationId = state().currentConversationId

    // An attachment whose type is neither string lands in neither list but still goes out through
    // attachments.
    val imageUrls = attachments.filter { it.type == "image" }.map { it.url }
    val documentUrls = attachments.filter { it.type == "document" }.map { it.url }
    val userMessageUiKey = viewModel.nextUiKey("user")
    val userMessage = Message(
        uiKey = userMessageUiKey,
        serverKey = viewModel.nextUiKey("mid"),
        role = Role.User,
        content = requestText,
        images = imageUrls,
        documents = documentUrls,
        attachments = attachments,
        status = MessageStatus.Completed,
    )
    // One update appends the message, clears pending attachments and sets isStreaming, so later
    // sends hit the guard above.
    update {
        state.copy(
            messages = state.messages + userMessage,
            attachments = emptyList(),
            isStreaming = true,
        )
    }

    val assistantMessageUiKey = viewModel.nextUiKey("assistant")
    // The placeholder starts empty with Streaming status and is linked by the user's uiKey, not
    // its serverKey.
    val assistantMessage = Message(
        uiKey = assistantMessageUiKey,
        serverKey = viewModel.nextUiKey("mid"),
        role = Role.Assistant,
        content = "",
        parentMessageId = userMessage.uiKey,
        status = MessageStatus.Streaming,
    )
    update { state.copy(messages = state.messages + assistantMessage) }

    viewModel.launchAssistantStream(
        assistantMessageUiKey = assistantMessageUiKey,
        conversationId = currentConversationId,
        text = requestText,
        images = imageUrls,
        documents = documentUrls,
        attachments = attachments,
    )
}
