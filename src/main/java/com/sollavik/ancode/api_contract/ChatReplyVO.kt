package com.sollavik.ancode.api_contract

import kotlinx.serialization.Serializable

/**
 * messageId may be missing from the JSON; sessionId and content are required.
 */
@Serializable
data class ChatReplyVO(
    /** 本次回复归属会话 ID */
    val sessionId: String,
    /** 消息 ID，可为空 */
    val messageId: Long? = null,
    /** 回复内容 */
    val content: String
)
