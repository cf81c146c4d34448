package com.sollavik.ancode.api_contract

import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.Serializable

/**
 * 聊天消息响应
 */
@Serializable
data class ChatMessageVO(
    val id: Long? = null,
    val sessionId: String,
    val role: String,
    val content: String,
    val sequence: Int,
    val createTime: LocalDateTime? = null,
    val contentType: String = "text",
    val toolName: String? = null,
    val toolArgs: String? = null,
    val toolResult: String? = null,
    val attachments: List<ChatAttachment> = emptyList(),
    val feedbackRating: String? = null,
    val feedbackReason: String? = null,
)
