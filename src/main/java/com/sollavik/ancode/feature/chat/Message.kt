/*
 * Holds one chat entry as an immutable value: who sent it, its ids, optional text or ordered
 * content blocks, file paths and attachments, and its status, feedback and failure. The extension
 * reads only the last content block.
 */
package com.sollavik.ancode.feature.chat

import com.sollavik.ancode.api_contract.ChatAttachment
import com.sollavik.ancode.core.util.now
import kotlinx.datetime.LocalDateTime

/**
 * createdAt is taken from the clock when the instance is built. Every new message starts Queued
 * unless a status is passed in.
 */
data class Message(
    val uiKey: String,
    val messageId: String,
    val role: Role,
    val messageType: MessageType = MessageType.Text,
    val text: String? = null,
    val contentBlocks: List<MessageContentBlock> = emptyList(),
    val imagePaths: List<String> = emptyList(),
    val docPaths: List<String> = emptyList(),
    val attachments: List<ChatAttachment> = emptyList(),
    val audioPaths: List<String> = emptyList(),
    val toolData: AiToolData? = null,
    val parentMessageUiKey: String? = null,
    val createdAt: LocalDateTime = LocalDateTime.now(),
    val messageStatus: MessageStatus = MessageStatus.Queued,
    val feedback: Feedback? = null,
    val failure: Failure? = null,
    val isHistory: Boolean = false,
)

/**
 * True when the reply's last block is a tool card, so the reply so far ends in a tool call.
 */
fun Message.endsWithToolCall(): Boolean = contentBlocks.lastOrNull() is MessageContentBlock.Tool
