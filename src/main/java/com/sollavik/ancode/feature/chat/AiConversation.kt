package com.sollavik.ancode.feature.chat

import kotlinx.datetime.LocalDateTime

/**
 * A conversation of the history list.
 */
data class AiConversation(
    val sessionId: String,
    val createTime: LocalDateTime,
    val updateTime: LocalDateTime,
    val title: String,
)
